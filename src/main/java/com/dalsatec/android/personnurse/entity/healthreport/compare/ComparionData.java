/*
 * Carries the reports offered for comparison and the one picked among them. The two fields are set
 * independently; nothing checks that specificReport is an element of reportList, and either may be
 * null.
 */
package com.dalsatec.android.personnurse.entity.healthreport.compare;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用于报告对比
 */
public final class ComparionData implements Serializable {

    private ArrayList<CompareReportShowData> reportList;
    private CompareReportShowData specificReport; // 选中的具体

    public final ArrayList<CompareReportShowData> getReportList() {
        return reportList;
    }

    public final CompareReportShowData getSpecificReport() {
        return specificReport;
    }

    public final void setReportList(ArrayList<CompareReportShowData> reportList) {
        this.reportList = reportList;
    }

    public final void setSpecificReport(CompareReportShowData specificReport) {
        this.specificReport = specificReport;
    }
}
