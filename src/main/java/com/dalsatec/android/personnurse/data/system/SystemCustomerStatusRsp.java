/*
 * Response type whose payload is a single string, readable but with no setter.
 */
package com.dalsatec.android.personnurse.data.system;

import com.lorlerex.network.BaseRsp;

public class SystemCustomerStatusRsp extends BaseRsp {
    private String data;

    public String getData() {
        return data;
    }
}
