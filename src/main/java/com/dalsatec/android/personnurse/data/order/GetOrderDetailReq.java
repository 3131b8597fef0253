/*
 * Request pairing the token with the id of the order whose details are wanted.
 */
package com.dalsatec.android.personnurse.data.order;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetOrderDetailReq extends BaseReq {

   public String orderId;

    public GetOrderDetailReq(String token, String orderId) {
        super(token);
        this.orderId = orderId;
    }
}
