/*
 * Response wrapper for the user's health report list for the current month; getData returns null
 * when nothing was set.
 */
package com.dalsatec.android.personnurse.data.healthreport;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.healthreport.HealthReportList;

/**
 * 数据中心-用户当月总览健康报告状态
 */
public final class HealthReportListRsp extends BaseRsp {

    private HealthReportList data;

    public final HealthReportList getData() {
        return data;
    }

    public final void setData(HealthReportList data) {
        this.data = data;
    }
}
