/*
 * Request with one id; the constructor argument serviceId is stored under the field name
 * outServiceId.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class InviteCreateReq extends RealBaseReq {
    public String outServiceId;

    public InviteCreateReq(String serviceId) {
        this.outServiceId = serviceId;
    }
}
