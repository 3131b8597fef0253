/*
 * Request that names one Yang order by its id, with the first argument handed to the BaseReq
 * constructor.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class DeleteYangOrderReq extends BaseReq {
    public String orderId;

    public DeleteYangOrderReq(String secret, String orderId) {
        super(secret);
        this.orderId = orderId;
    }
}
