/*
 * Request for one Yang order by its id, with the secret argument passed up to BaseReq.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetYangOrderByOrderIdReq extends BaseReq {
    public String orderId;

    public GetYangOrderByOrderIdReq(String secret, String orderId) {
        super(secret);
        this.orderId = orderId;
    }
}
