/*
 * showExistReport inverts its flag: when no report exists, the page opens with isExample true.
 */
package dayreport;

import loading.LoadingView;

/**
 * View told whether a daily report already exists; screens open the report page from
 * {@link #onOpenDailyReport}.
 */
public interface IDayReportView extends LoadingView {

    default void showExistReport(boolean exist) {
        onOpenDailyReport(!exist);
    }

    default void onOpenDailyReport(boolean isExample) {
    }
}
