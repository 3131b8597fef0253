/*
 * Response wrapper holding one CustomerData, taken from a separate entity package, in data with a
 * plain getter and setter.
 */
package com.dalsatec.android.personnurse.data.person;

import com.dalsatec.android.old.entity.CustomerData;
import com.lorlerex.network.BaseRsp;

public class DistributeCustomerServiceRsp extends BaseRsp {
   public CustomerData data;

    public CustomerData getData() {
        return data;
    }

    public void setData(CustomerData data) {
        this.data = data;
    }
}
