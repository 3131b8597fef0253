/*
 * Response body whose data field carries a list of BedType entries; the list stays null until it
 * is set.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.BedType;

import java.util.ArrayList;

public final class BedTypesRsp extends BaseRsp {

    private ArrayList<BedType> data;

    public ArrayList<BedType> getData() {
        return data;
    }

    public void setData(ArrayList<BedType> data) {
        this.data = data;
    }
}
