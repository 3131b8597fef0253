/*
 * Request to read one push notification by its id for a given organisation and user, with all
 * three values passed as strings.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseReq;

public class ReadPushNotificationReq extends BaseReq {
    private String orgId;
    private String userId;
    private String id;
    public ReadPushNotificationReq(String thisU,String orgId, String userId, String id) {
        super(thisU);
        this.orgId = orgId;
        this.userId  = userId ;
        this.id = id;
    }
}
