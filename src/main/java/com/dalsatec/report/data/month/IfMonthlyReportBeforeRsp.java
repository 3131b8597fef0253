/*
 * Carries a single Boolean flag in a response that extends BaseRsp, with the flag starting at
 * false rather than null.
 */
package com.dalsatec.report.data.month;

import com.lorlerex.network.BaseRsp;

public final class IfMonthlyReportBeforeRsp extends BaseRsp {

    /**
     * Boxed Boolean, so setData(null) is accepted and getData can then return null even though the
     * field starts false.
     */
    private Boolean data=false;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
