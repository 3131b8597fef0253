/*
 * showDailyReport runs through onDailyReport to onDailyReportLoaded, so overriding either of the
 * later methods catches every report. By default the chain ends by doing nothing, as
 * onRequestFinish does.
 */
package dayreport;

import com.dalsatec.report.entity.day.DailyReport;

/**
 * Receives the daily report loaded by DailyReportPresenter (null when there is none) and the end
 * of each request. Screens implement the report callback as {@link #onDailyReport} or
 * {@link #onDailyReportLoaded}.
 */
public interface DailyReportCallback {

    default void showDailyReport(DailyReport report) {
        onDailyReport(report);
    }

    default void onDailyReport(DailyReport report) {
        onDailyReportLoaded(report);
    }

    default void onDailyReportLoaded(DailyReport report) {
    }

    default void onRequestFinish() {
    }
}
