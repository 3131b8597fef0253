/*
 * Response on top of BaseRsp whose data field is a list of QueryAbnormalChat entries. That list is
 * null, not empty, when it was never set.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.unhealth.QueryAbnormalChat;

import java.util.ArrayList;

public class UnHealthAnswerRsp extends BaseRsp {
    public ArrayList<QueryAbnormalChat> data;

    public ArrayList<QueryAbnormalChat> getData() {
        return data;
    }

    public void setData(ArrayList<QueryAbnormalChat> data) {
        this.data = data;
    }
}
