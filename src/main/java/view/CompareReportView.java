/*
 * Forwards the presenter's two results, with the same arguments, to the names screens implement.
 * Both end points are empty defaults, so a screen that overrides neither sees nothing.
 */
package view;

import com.dalsatec.android.personnurse.entity.healthreport.compare.CompareReportShowData;

import java.util.ArrayList;

import loading.LoadingView;

/**
 * View of the report-comparison picker: receives the reports that can be compared (and whether
 * the whole list is shown) and the comparison page text. Screens implement these as
 * {@link #onReportListLoaded} and {@link #onCompareUrlLoaded}.
 */
public interface CompareReportView extends LoadingView {

    default void showCompareReportList(ArrayList<CompareReportShowData> reportList, boolean isShowAllReport) {
        onReportListLoaded(reportList, isShowAllReport);
    }

    default void onReportListLoaded(ArrayList<CompareReportShowData> reportList, boolean isShowAllReport) {
    }

    /**
     * The text arrives as data and is handed on as the url parameter.
     */
    default void showStringReport(String data) {
        onCompareUrlLoaded(data);
    }

    default void onCompareUrlLoaded(String url) {
    }
}
