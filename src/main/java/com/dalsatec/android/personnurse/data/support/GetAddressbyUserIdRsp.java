/*
 * Response that holds a list of ServiceAddressData as its data payload, readable through the
 * public field or through getData.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.ServiceAddressData;

import java.util.ArrayList;

public class GetAddressbyUserIdRsp extends BaseRsp {
    public ArrayList<ServiceAddressData> data;

    public ArrayList<ServiceAddressData> getData() {
        return data;
    }

    public void setData(ArrayList<ServiceAddressData> data) {
        this.data = data;
    }
}
