package com.dalsatec.module_baseactivity.data;

import com.lorlerex.network.RealBaseReq;

/**
 * Request holding one phone string, given to the constructor and not exposed by any getter.
 */
public class PhoneReq extends RealBaseReq {
    private String phone;

    public PhoneReq(String phone) {
        this.phone = phone;
    }
}
