/*
 * Response type that holds a CustomerData payload in its public data field, also reachable through
 * the getter and setter.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.old.entity.CustomerData;

public class CustomerRsp extends BaseRsp {

    public CustomerData data;

    public CustomerData getData() {
        return data;
    }

    public void setData(CustomerData data) {
        this.data = data;
    }
}
