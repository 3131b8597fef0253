/*
 * Carries one MonthReport as the data payload of a response that extends BaseRsp.
 */
package com.dalsatec.report.data.month;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.month.datastructure.MonthReport;

public final class MonthReportRsp extends BaseRsp {

    /**
     * No default is assigned, so getData returns null until setData is called.
     */
    private MonthReport data;

    public MonthReport getData() {
        return data;
    }

    public void setData(MonthReport data) {
        this.data = data;
    }
}
