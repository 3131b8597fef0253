/*
 * Holds a report id and a share flag as mutable strings for a RealBaseReq; both are set by the
 * constructor and can be replaced later through the setters.
 */
package com.dalsatec.android.personnurse.data.report;

import com.lorlerex.network.RealBaseReq;

public final class DrukShortReq extends RealBaseReq {

    private String isOutShare;
    private String reportId;

    public DrukShortReq(String reportId, String isOutShare) {
        this.reportId = reportId;
        this.isOutShare = isOutShare;
    }

    public final String getReportId() {
        return reportId;
    }

    /**
     * Despite the is-prefix, this returns the String value rather than a boolean; its paired
     * setter is named setOutShare.
     */
    public final String isOutShare() {
        return isOutShare;
    }

    public final void setOutShare(String outShare) {
        isOutShare = outShare;
    }

    public final void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
