/*
 * Response that carries a list of ServicePersonData as its data, available through the public
 * field or through getData and setData.
 */
package com.dalsatec.android.personnurse.data.support;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.support.ServicePersonData;

import java.util.ArrayList;

public class GetServiceEmpRsp extends BaseRsp {
    public ArrayList<ServicePersonData> data;

    public ArrayList<ServicePersonData> getData() {
        return data;
    }

    public void setData(ArrayList<ServicePersonData> data) {
        this.data = data;
    }
}
