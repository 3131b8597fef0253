/*
 * Mutable request for a page of comparison data tied to one report. It extends RealBaseReq and
 * passes nothing to it, so the superclass's no-argument constructor runs. The paging values are
 * stored as strings.
 */
package com.dalsatec.android.personnurse.data.report;

import com.lorlerex.network.RealBaseReq;

public final class CompareReportReq extends RealBaseReq {

    private String pageNo;
    private String pageSize;
    private String reportId;

    /**
     * Parameters come in the order reportId, pageSize, pageNo, the reverse of the field order, so
     * new CompareReportReq(id, "10", "1") asks for page 1 with size 10.
     */
    public CompareReportReq(String reportId, String pageSize, String pageNo) {
        this.reportId = reportId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    public final String getPageNo() {
        return pageNo;
    }

    public final String getPageSize() {
        return pageSize;
    }

    public final String getReportId() {
        return reportId;
    }

    public final void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public final void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
