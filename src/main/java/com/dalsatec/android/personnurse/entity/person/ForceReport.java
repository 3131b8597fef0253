/*
 * Holds a report's id, type and URL, with getters only, so nothing in this class sets the three
 * fields and they stay null unless filled in another way.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

public class ForceReport implements Serializable {

    private String reportId;
    private String reportType;
    private String reportUrl;

    public String getReportId() {
        return reportId;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
