/*
 * Request for a page of push notifications for a user in an organisation. The constructor takes
 * pageSize before pageIndex, the reverse of the abnormal record request, and takes all values as
 * strings.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseReq;

public class GetPushNotificationReq extends BaseReq {
    private String orgId;
    private String userId;
    private String pageSize;
    private String pageIndex;
    public GetPushNotificationReq(String thisU,String orgId, String userId, String pageSize, String pageIndex) {
        super(thisU);
        this.orgId = orgId;
        this.userId = userId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
