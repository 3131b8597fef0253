/*
 * Names two reports, a base and one to compare against, plus a type string, for a RealBaseReq. All
 * three are set in the constructor and can be replaced through setters.
 */
package com.dalsatec.android.personnurse.data.report;

import com.lorlerex.network.RealBaseReq;

public final class GetCompareH5Req extends RealBaseReq {
    private String baseReportId;
    private String compareReportId;
    private String type;

    /**
     * The first id is the base and the second the comparison, so swapping them changes which
     * report is treated as the base.
     */
    public GetCompareH5Req(String baseReportId, String compareReportId, String type) {
        this.baseReportId = baseReportId;
        this.compareReportId = compareReportId;
        this.type = type;
    }

    public final String getBaseReportId() {
        return baseReportId;
    }

    public final String getCompareReportId() {
        return compareReportId;
    }

    public final String getType() {
        return type;
    }

    public final void setBaseReportId(String baseReportId) {
        this.baseReportId = baseReportId;
    }

    public final void setCompareReportId(String compareReportId) {
        this.compareReportId = compareReportId;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
