/*
 * The report travels from showMonthReport to notifyMonthReportFirst to onMonthReport, whose
 * default is empty. Overriding an earlier link stops the later ones unless the override calls
 * them. A null report passes along unchanged.
 */
package ui;

import com.dalsatec.report.entity.month.datastructure.MonthReport;

import loading.LoadingView;

/**
 * Receives the monthly report the month presenter loads, and hides the loading indicator when the
 * request ends. A screen handles the report by overriding {@link #notifyMonthReportFirst} or
 * {@link #onMonthReport}; {@link #showMonthReport} passes the report on to them.
 */
public interface ReportEventHandler extends LoadingView {

    /**
     * The month report of the requested user, or null when there is none.
     */
    default void showMonthReport(MonthReport report) {
        notifyMonthReportFirst(report);
    }

    default void notifyMonthReportFirst(MonthReport report) {
        onMonthReport(report);
    }

    default void onMonthReport(MonthReport report) {
    }
}
