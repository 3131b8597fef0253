/*
 * Holds a list of AddressArea entries as the data payload of a response that extends the BaseRsp
 * in this app's data package, not the network library's BaseRsp.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.AddressArea;

import java.util.ArrayList;

public class GetAddressAreaByPcodeRsp extends BaseRsp {
    /**
     * Null until set through setData or by writing this public field directly.
     */
    public ArrayList<AddressArea> data;

    public ArrayList<AddressArea> getData() {
        return data;
    }

    public void setData(ArrayList<AddressArea> data) {
        this.data = data;
    }
}
