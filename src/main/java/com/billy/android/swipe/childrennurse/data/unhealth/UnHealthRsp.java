/*
 * Response on top of BaseRsp whose data field holds one QueryBodyAbnormalReport. It stays null
 * until it is set.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.unhealth.QueryBodyAbnormalReport;

public class UnHealthRsp extends BaseRsp {
    public QueryBodyAbnormalReport data;

    public QueryBodyAbnormalReport getData() {
        return data;
    }

    public void setData(QueryBodyAbnormalReport data) {
        this.data = data;
    }
}
