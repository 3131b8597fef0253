/*
 * Request body for fetching one page of push notifications for a user in an organisation; the
 * method string goes to the BaseReq constructor.
 */
package com.dalsatec.android.v3.data.message;

import com.lorlerex.network.BaseReq;

public class GetPushNotificationReq extends BaseReq {
    public String orgId;
    public String userId;
    /**
     * Paging values are held as strings, so turning numbers into text is left to the caller.
     */
    public String pageSize;
    public String pageIndex;

    public GetPushNotificationReq(String method, String orgId, String userId, String pageSize, String pageIndex) {
        super(method);
        this.orgId = orgId;
        this.userId = userId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
