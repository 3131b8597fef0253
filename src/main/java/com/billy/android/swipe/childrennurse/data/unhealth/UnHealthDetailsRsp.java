/*
 * Response on top of BaseRsp whose data field holds one BodyAbnormalReportById. It stays null
 * until it is set.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.lorlerex.network.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.unhealth.BodyAbnormalReportById;

public class UnHealthDetailsRsp extends BaseRsp {
    public BodyAbnormalReportById data;

    public BodyAbnormalReportById getData() {
        return data;
    }

    public void setData(BodyAbnormalReportById data) {
        this.data = data;
    }
}
