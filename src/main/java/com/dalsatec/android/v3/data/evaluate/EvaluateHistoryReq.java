/*
 * Request for history under one outServiceId. pageIndex defaults to 1 and pageSize to 1000.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvaluateHistoryReq extends RealBaseReq {
    public String outServiceId;
    public int pageIndex = 1;
    public int pageSize = 1000;

    public EvaluateHistoryReq(String outServiceId) {
        this.outServiceId = outServiceId;
    }
}
