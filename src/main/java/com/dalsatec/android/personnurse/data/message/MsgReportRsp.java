/*
 * Response for the differential and comprehensive reports in the message centre, held as one
 * MsgReport in data that is null until set.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.MsgReport;

/**
 * 消息中心-差异性报告和综合性报告
 */
public final class MsgReportRsp extends BaseRsp {

    private MsgReport data;

    public final MsgReport getData() {
        return data;
    }

    public final void setData(MsgReport data) {
        this.data = data;
    }

}
