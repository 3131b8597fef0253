/*
 * Response type whose payload is a single string, read through getData.
 */
package com.dalsatec.module_baseactivity.data;

import com.lorlerex.network.BaseRsp;

public class DataRsp extends BaseRsp {
    private String data;

    public String getData() {
        return data;
    }
}
