/*
 * Response wrapper whose data is a plain list of strings, kept as text with no parsing.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;

import java.util.ArrayList;

public final class MattressThickRsp extends BaseRsp {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
