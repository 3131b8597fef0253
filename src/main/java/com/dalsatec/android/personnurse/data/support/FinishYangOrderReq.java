/*
 * Request that carries one order id, with the token argument handed to the BaseReq constructor.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class FinishYangOrderReq extends BaseReq {
    public String orderId;

    public FinishYangOrderReq(String token, String orderId) {
        super(token);
        this.orderId = orderId;
    }
}
