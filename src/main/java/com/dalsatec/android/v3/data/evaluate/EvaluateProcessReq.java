/*
 * Request carrying just an outServiceId and an opType, both stored exactly as passed to the
 * constructor.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvaluateProcessReq extends RealBaseReq {

    public String outServiceId;
    public String opType;

    public EvaluateProcessReq(String outServiceId, String opType) {
        this.outServiceId = outServiceId;
        this.opType = opType;
    }
}
