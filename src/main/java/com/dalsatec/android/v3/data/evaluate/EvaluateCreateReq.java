/*
 * Request to create an evaluation, carrying vip, serviceId and serviceItemId exactly as passed to
 * the constructor.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvaluateCreateReq extends RealBaseReq {

    public String vip;
    public String serviceId;
    public String serviceItemId;

    public EvaluateCreateReq(String vip, String serviceId, String serviceItemId) {
        this.vip = vip;
        this.serviceId = serviceId;
        this.serviceItemId = serviceItemId;
    }
}
