/*
 * Presenters of the evaluation page call these methods; through LoadingView the page also takes
 * dismissProgress, and through ReportView it takes stopRefresh.
 */
package app.main.core.feature.ui.view.callback;

import com.dalsatec.android.v3.entity.healtheval.EvaluateCheckData;
import com.dalsatec.android.v3.entity.healtheval.HealthEval;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;
import com.dalsatec.android.v3.entity.person.HealthevalUserInfo;

import loading.LoadingView;

/**
 * View of the health evaluation page: the page data, the saved profile, and the check result
 * that opens a service's evaluation.
 */
public interface HealthEvalCallback extends LoadingView, ReportView {

    void onHealthEval(HealthEval healthEval);

    void onUserInfo(HealthevalUserInfo userInfo);

    /**
     * The picked service comes back unchanged beside the check data, so the page knows which
     * evaluation to open.
     */
    void openEvaluate(EvaluateCheckData data, HealthItemService selectService);
}
