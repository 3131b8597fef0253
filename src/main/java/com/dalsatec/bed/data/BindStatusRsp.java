/*
 * Response wrapper holding a list of BindStatus entries in data; the getter hands back the same
 * list object, not a copy.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.BindStatus;

import java.util.ArrayList;

public final class BindStatusRsp extends BaseRsp {

    private ArrayList<BindStatus> data;

    public ArrayList<BindStatus> getData() {
        return data;
    }

    public void setData(ArrayList<BindStatus> data) {
        this.data = data;
    }
}
