/*
 * Inherits the loading callbacks of LoadingView. showReportList forwards to onHealthReports, which
 * forwards to the empty showHealthReportList, so overriding any link receives the list.
 */
package healthview;

import com.dalsatec.android.personnurse.entity.healthreport.HealthReportList;

import loading.LoadingView;

/**
 * View of a health-report list loaded by HealthReportListPresenter. Screens implement the list
 * callback as {@link #onHealthReports} or {@link #showHealthReportList}.
 */
public interface IHealthReportListView extends LoadingView {

    default void showReportList(HealthReportList list) {
        onHealthReports(list);
    }

    default void onHealthReports(HealthReportList list) {
        showHealthReportList(list);
    }

    default void showHealthReportList(HealthReportList list) {
    }
}
