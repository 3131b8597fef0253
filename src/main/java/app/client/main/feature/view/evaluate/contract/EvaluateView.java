/*
 * Callbacks a screen implements to follow an evaluation: steps and data received, answers sent or
 * accepted, invite creation, reports to show, and request failures. It also extends LoadingView.
 */
package app.client.main.feature.view.evaluate.contract;

import com.dalsatec.android.v3.data.evaluate.EvaluateInviteCreateRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateReceiverQuetionRsp;

import loading.LoadingView;

/**
 * View of an evaluation under way: the steps the server sends (a question, the start guide, a
 * notice, the report, an automatic next step), the accepted answers, the report and invite
 * results, and the failures of those requests.
 */
public interface EvaluateView extends LoadingView {

    /**
     * Every method has an empty default body, so an implementing screen overrides only the steps
     * it shows and the rest are ignored.
     */
    default void onQuestionReceived(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onServiceIdReceived(String serviceId) {
    }

    default void onReportReady(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onAutoNext(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onAnswerSubmitted(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onAnswerAccepted(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    /**
     * The two failure callbacks carry only a message string, not the question data that
     * onQuestionFailed receives.
     */
    default void onAnswerUploadFailed(String msg) {
    }

    default void onQuestionRequestFailed(String msg) {
    }

    default void onInviteCreated(EvaluateInviteCreateRsp.InviteData data) {
    }

    default void onStartGuide(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onSpecialNoticeInvite(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onIdleReceived(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onHistoryReceived(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void showHealthReport(String url, String content) {
    }

    default void showReport(String reportId, String url) {
    }

    default void onQuestionFailed(EvaluateReceiverQuetionRsp.QuetionData data) {
    }

    default void onMessage(String info) {
    }
}
