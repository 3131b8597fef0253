/*
 * Request for product categories filtered by one type string, with the token argument passed to
 * BaseReq.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetProductCategoryReq extends BaseReq {
    public String type;//类型

    public GetProductCategoryReq(String token, String type) {
        super(token);
        this.type = type;
    }
}
