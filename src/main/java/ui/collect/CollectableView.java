/*
 * Callbacks a screen implements for collected health reports: loading, errors, one report at a
 * list position, and a collection report result.
 */
package ui.collect;

import com.dalsatec.android.personnurse.data.collect.CollectionReportRsp;
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport;

import loading.LoadingView;

public interface CollectableView extends LoadingView {

    void showLoading(boolean pullToRefresh);

    void showError(Object error);

    void showHealthReport(HealthReport healthReport,int position);

    void showCollectionReport(CollectionReportRsp.CollectionReport collectionReport);
}
