/*
 * Paged request for Yang orders, filtered by order status and category type, with every field held
 * as a String.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetYangOrdersReq extends BaseReq {
    public String orderStatus;
    public String pageSize;
    public String pageIndex;
    public String categoryType;

    /**
     * The arguments run status, page size, page index, then category type. Because all four are
     * Strings, the compiler cannot catch a call that gets this order wrong.
     */
    public GetYangOrdersReq(String secret, String orderStatus, String pageSize, String pageIndex, String categoryType) {
        super(secret);
        this.orderStatus = orderStatus;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.categoryType = categoryType;
    }
}
