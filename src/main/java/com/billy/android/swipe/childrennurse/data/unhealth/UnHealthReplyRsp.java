/*
 * Response on top of BaseRsp whose data field holds a single QueryAbnormalChat, which is null
 * until set.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.unhealth.QueryAbnormalChat;

public class UnHealthReplyRsp extends BaseRsp {
    public QueryAbnormalChat data;

    public QueryAbnormalChat getData() {
        return data;
    }

    public void setData(QueryAbnormalChat data) {
        this.data = data;
    }
}
