/*
 * Response wrapper whose data field holds a list of DoctorItem entries. The public field, the
 * getter and the setter all read or write the same reference.
 */
package com.dalsatec.android.personnurse.data.order;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.order.DoctorItem;

import java.util.ArrayList;

public class GetDoctorItemRsp extends BaseRsp {

   public ArrayList<DoctorItem> data;

    public ArrayList<DoctorItem> getData() {
        return data;
    }

    public void setData(ArrayList<DoctorItem> data) {
        this.data = data;
    }
}
