/*
 * Paged order query: status, page size, page and order id as Strings, with the token given to
 * BaseReq.
 */
package com.dalsatec.android.smartpension.data.myorder;

import com.dalsatec.android.personnurse.data.BaseReq;

public class SmartGetOrdersReq extends BaseReq {

    public String orderStatus;
    public String pageSize;
    public String page;
    public String orderId;

    /**
     * pageSize comes before page here, and because both are Strings, swapped arguments still
     * compile.
     */
    public SmartGetOrdersReq(String token, String orderStatus, String pageSize, String page, String orderId) {
        super(token);
        this.orderStatus = orderStatus;
        this.pageSize = pageSize;
        this.page = page;
        this.orderId = orderId;
    }

}
