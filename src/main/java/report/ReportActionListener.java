/*
 * Every callback has a default, and each upper one forwards to the next, so a screen overrides
 * only the name it uses and the rest feed into it. The last method in each chain does nothing.
 */
package report;

import com.dalsatec.android.personnurse.data.collect.CollectionReportRsp;
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport;

/**
 * Receives the results of report-collection actions on a report page or list.
 * <p>
 * {@link #showCount(int)} is sent after a collected report was removed, with its list position;
 * screens implement it as {@link #onItemChanged}, {@link #onRequestFailed} or
 * {@link #onErrorCode}. The other callbacks are the collection query and report results as the
 * report pages name them.
 */
public interface ReportActionListener {

    default void showCount(int position) {
        onItemChanged(position);
    }

    default void onItemChanged(int position) {
        // The position travels on as the int that onRequestFailed and onErrorCode receive, so
        // there code holds a list position: showCount(3) reaches onErrorCode(3).
        onRequestFailed(position);
    }

    default void onRequestFailed(int code) {
        onErrorCode(code);
    }

    default void onErrorCode(int code) {
    }

    /**
     * Result of "is this report collected"; a non-null result means collected.
     */
    default void onCollectQueryResult(Object result) {
        // Forwards the raw result; null still means not collected when it reaches onDataLoaded.
        onDataLoaded(result);
    }

    default void onDataLoaded(Object result) {
    }

    default void onCollectStateChanged(boolean collected) {
        setCollectState(collected);
    }

    default void setCollectState(boolean collected) {
    }

    default void onCollectionReport(CollectionReportRsp.CollectionReport report) {
        onCollectionReportLoaded(report);
    }

    default void onCollectionReportLoaded(CollectionReportRsp.CollectionReport report) {
    }

    default void onHealthReport(HealthReport report, int position) {
        onHealthReportLoaded(report, position);
    }

    default void onHealthReportLoaded(HealthReport report, int position) {
    }
}
