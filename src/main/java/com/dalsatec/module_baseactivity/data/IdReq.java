package com.dalsatec.module_baseactivity.data;

import com.lorlerex.network.RealBaseReq;

/**
 * Request holding one id string, set only through the constructor.
 */
public class IdReq extends RealBaseReq {
    private String id;

    public IdReq(String id) {
        this.id = id;
    }
}
