/*
 * Product search request carrying a product name alongside the token given to BaseReq.
 */
package com.dalsatec.android.smartpension.data.smarthome;

import com.dalsatec.android.personnurse.data.BaseReq;

public class ListProductReq extends BaseReq {
    public String productName;

    public ListProductReq(String token, String productType, String append, String productName) {
        super(token);
        this.productName = productName;
    }
}
