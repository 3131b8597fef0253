/*
 * Response carrying a single PushNotification in data; it parameterises BaseRsp with BaseRsp
 * itself, unlike the raw BaseRsp used by several sibling responses.
 */
package com.dalsatec.android.v3.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.message.PushNotification;

public class ReadPushNotificationRsp extends BaseRsp<BaseRsp> {
    public PushNotification data;

    public PushNotification getData() {
        return data;
    }

    public void setData(PushNotification data) {
        this.data = data;
    }
}
