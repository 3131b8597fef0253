/*
 * Request carrying a single code string, built through RealBaseReq's no-argument constructor.
 */
package com.dalsatec.android.v3.data.vip;

import com.lorlerex.network.RealBaseReq;

public class OpenVipReq extends RealBaseReq {

    public String code;

    public OpenVipReq(String code) {
        this.code = code;
    }
}
