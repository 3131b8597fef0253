/*
 * Carries one VipBreathReportInfo as the data payload beside whatever BaseRsp holds; getData
 * returns null until setData assigns a value, and neither accessor checks its input.
 */
package com.dalsatec.android.personnurse.data.newrecord;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.newrecord.VipBreathReportInfo;

public final class GetVipBreathReportInfoRsp extends BaseRsp {

    private VipBreathReportInfo data;

    public final VipBreathReportInfo getData() {
        return data;
    }

    public final void setData(VipBreathReportInfo data) {
        this.data = data;
    }
}
