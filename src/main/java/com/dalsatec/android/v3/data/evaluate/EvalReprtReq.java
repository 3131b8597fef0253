/*
 * Request carrying only an outServiceId, which the constructor stores as passed.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvalReprtReq extends RealBaseReq {

    public String outServiceId;
    public EvalReprtReq(String outServiceId) {
        this.outServiceId = outServiceId;
    }
}
