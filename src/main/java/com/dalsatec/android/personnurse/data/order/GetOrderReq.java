/*
 * Request for a filtered, paged order query: the token plus user, organization and order-status
 * filters, and a page size and page index.
 */
package com.dalsatec.android.personnurse.data.order;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetOrderReq extends BaseReq {

    public String userId;
    public String orgId;
    public String orderStatus;
    /**
     * Paging values are strings; nothing here parses or range-checks them, so callers must pass
     * them already formatted.
     */
    public String pageSize;
    public String pageIndex;

    public GetOrderReq(String token, String userId, String orgId, String orderStatus, String pageSize, String pageIndex) {
        super(token);
        this.userId = userId;
        this.orgId = orgId;
        this.orderStatus = orderStatus;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }



}
