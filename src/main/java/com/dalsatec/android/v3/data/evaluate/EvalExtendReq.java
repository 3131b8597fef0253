/*
 * Request carrying only an outServiceId, which the constructor stores as passed.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvalExtendReq extends RealBaseReq {
    public String outServiceId;

    public EvalExtendReq(String outServiceId) {
        this.outServiceId = outServiceId;
    }
}
