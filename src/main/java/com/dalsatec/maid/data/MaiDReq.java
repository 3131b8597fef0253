/*
 * Request body that wraps a list of MaiDBean records to upload.
 */
package com.dalsatec.maid.data;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.personnurse.realm.entity.MaiDBean;

import java.util.ArrayList;

public class MaiDReq extends RealBaseReq {

    ArrayList<MaiDBean> data;

    /**
     * Stores the reference it is given, not a copy, so later changes to the caller's list also
     * appear in this request.
     */
    public MaiDReq(ArrayList<MaiDBean> data) {
        this.data = data;
    }

    public ArrayList<MaiDBean> getData() {
        return data;
    }

    public void setData(ArrayList<MaiDBean> data) {
        this.data = data;
    }

}
