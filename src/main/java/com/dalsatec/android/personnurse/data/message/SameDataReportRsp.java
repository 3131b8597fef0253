/*
 * Response for the differential and comprehensive reports, carried as a SameReport rather than the
 * MsgReport used by MsgReportRsp.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.SameReport;

/**
 * 消息中心-差异性报告和综合性报告
 */
public final class SameDataReportRsp extends BaseRsp {

    private SameReport data;

    public final SameReport getData() {
        return data;
    }

    public final void setData(SameReport data) {
        this.data = data;
    }
}
