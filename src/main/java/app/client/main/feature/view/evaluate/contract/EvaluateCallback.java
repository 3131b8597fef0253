/*
 * The single callback the chat adapter uses to pass on a tapped message's action string.
 */
package app.client.main.feature.view.evaluate.contract;

/**
 * Receives the action of a tapped chat message of the evaluation ("START", "REPORT_RESULT",
 * "SPECIAL_NOTICE_INVITE", "VIP_EVALUATE_NOTICE").
 */
public interface EvaluateCallback {

    void onActionReceived(String action);
}
