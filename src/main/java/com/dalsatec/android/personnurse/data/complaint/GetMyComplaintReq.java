/*
 * Paged request for complaints filtered by status. Page size and index are held as strings, so
 * callers convert numbers before building it.
 */
package com.dalsatec.android.personnurse.data.complaint;

import com.dalsatec.android.personnurse.data.BaseReq1;

public class GetMyComplaintReq extends BaseReq1 {

    public String complaintStatus;
    public String pageSize;
    public String pageIndex;

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Parameter order is status, pageSize, pageIndex. All three are Strings, so swapping size and
     * index still compiles.
     */
    public GetMyComplaintReq(String complaintStatus, String pageSize, String pageIndex) {
        // Passes an empty string to BaseReq1, unlike the null used by AddComplaintReq.
        super("");
        this.complaintStatus = complaintStatus;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

}
