/*
 * Request for one page of orders, filtered by user, organisation and status.
 */
package com.dalsatec.android.personnurse.data.workorder;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetOrderReq extends BaseReq {
    public String userId;
    public String orgId;
    public String status;
    public String pageSize;
    public String pageIndex;

    /**
     * Paging values arrive as strings, not numbers, and are stored unchecked, as are the filters.
     */
    public GetOrderReq(String accessToken, String userId, String orgId, String status, String pageSize, String pageIndex) {
        super(accessToken);
        this.userId = userId;
        this.orgId = orgId;
        this.status = status;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
