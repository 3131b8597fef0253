/*
 * Declares the callbacks HealthEvaluatePresenter calls. onValidated, onEvaluateCreated and
 * onHistoryLoaded must be implemented. The status and question steps have empty defaults, so a
 * screen overrides only the ones it uses. dismissProgress and onMessage, which the presenter also
 * calls, are inherited from EvaluateView.
 */
package com.dalsatec.android.view.healtheval;

import com.dalsatec.android.v3.data.evaluate.EvaluateHistoryRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateReceiverQuetionRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateValidRsp;
import com.dalsatec.android.v3.entity.healtheval.CreateResult;

import app.client.main.feature.view.evaluate.contract.EvaluateView;

/**
 * View of the screen that starts an evaluation: whether the profile allows one, the evaluation
 * created (new or under way), its history, and the steps of an evaluation it enters or gives up.
 */
public interface EvaluateActivityView extends EvaluateView {

    void onValidated(EvaluateValidRsp.ValidResult result);

    void onEvaluateCreated(CreateResult result);

    void onHistoryLoaded(EvaluateHistoryRsp.HistoryData data);

    /**
     * Empty defaults: a screen that doesn't override these ignores the step.
     */
    default void onDataError(String info) {
    }

    default void onTokenRefreshed(String info) {
    }

    default void onStatusUpdated(String info) {
    }

    default void onQuestionStarted(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onAnswerSaved(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onQuestionSaved(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onQuestionAnswered(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onQuestionSkipped(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onQuestionLoaded(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onQuestionFinished(EvaluateReceiverQuetionRsp.QuetionData data) {
    }
}
