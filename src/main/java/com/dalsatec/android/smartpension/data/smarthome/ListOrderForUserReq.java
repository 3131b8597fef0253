/*
 * Paged request for a user's orders, holding page, page size, order id and status text beside the
 * BaseReq token.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.dalsatec.android.personnurse.data.BaseReq;

public class ListOrderForUserReq extends BaseReq {
    public String page;
    public String pageSize;
    public String orderId;
    public String orderStatusStr;

    /**
     * Unlike SmartGetOrdersReq, this constructor takes page before pageSize.
     */
    public ListOrderForUserReq(String token, String page, String pageSize, String orderId, String orderStatusStr) {
        super(token);
        this.page = page;
        this.pageSize = pageSize;
        this.orderStatusStr = orderStatusStr;
        this.orderId = orderId;
    }
}
