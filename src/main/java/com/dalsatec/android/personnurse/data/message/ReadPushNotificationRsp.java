/*
 * Response carrying one push notification's details, using the same PushNotification type as the
 * items of the paged notification list.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

/**
 * 获取推送通知详情
 */
public class ReadPushNotificationRsp extends BaseRsp {

    private PushNotification data;

    public PushNotification getData() {
        return data;
    }

    public void setData(PushNotification data) {
        this.data = data;
    }
}
