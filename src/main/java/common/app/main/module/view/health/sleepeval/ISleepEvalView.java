/*
 * getAssessment reports through onAssessmentData or onGetAssessmentFail, which takes both refusals
 * and errors. Both submit results arrive with an empty title.
 */
package common.app.main.module.view.health.sleepeval;

import com.dalsatec.android.v3.data.sleepeval.SleepEvalRsp;

/** What SleepEvalPresenter reports to the sleep evaluation screen. */
public interface ISleepEvalView {
    void onAssessmentData(SleepEvalRsp.AssessmentData data);

    void onGetAssessmentFail(String result);

    void onSubmitSuccess(String title, String result);

    void onSubmitFail(String title, String result);

    void onSubmitError(String result);
}
