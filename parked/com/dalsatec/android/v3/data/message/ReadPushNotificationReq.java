/*
 * Request body naming one notification by id, with the organisation and user ids, plus a method
 * string handed to BaseReq.
 */
package com.dalsatec.android.v3.data.message;

import com.lorlerex.network.BaseReq;

public class ReadPushNotificationReq extends BaseReq {
    public String orgId;
    public String userId;
    public String id;

    public ReadPushNotificationReq(String method, String orgId, String userId, String id) {
        super(method);
        this.orgId = orgId;
        this.userId = userId;
        this.id = id;
    }
}
