/*
 * Holds a list of AddressArea entries as the data payload; getData returns the stored list itself,
 * so a caller that edits it edits this response.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.person.AddressArea;

import java.util.ArrayList;

public final class GetAddressAreaByPcodeRsp extends BaseRsp {
    private ArrayList<AddressArea> data;

    public final ArrayList<AddressArea> getData() {
        return data;
    }

    public final void setData(ArrayList<AddressArea> data) {
        this.data = data;
    }
}
