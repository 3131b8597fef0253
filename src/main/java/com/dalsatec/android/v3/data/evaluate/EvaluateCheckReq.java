/*
 * Request carrying a serviceId and a serviceItemId, both stored exactly as passed to the
 * constructor.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvaluateCheckReq extends RealBaseReq {

    public String serviceId;
    public String serviceItemId;

    public EvaluateCheckReq(String serviceId, String serviceItemId) {
        this.serviceId = serviceId;
        this.serviceItemId = serviceItemId;
    }
}
