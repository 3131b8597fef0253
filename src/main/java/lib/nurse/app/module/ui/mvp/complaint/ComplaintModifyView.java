/*
 * ComplaintModifyPresenter calls onRequestDone first. onSubmitSuccess carries the new or kept
 * complaint id, onSubmitFail a refusal's text, and onSubmitError a failed call.
 */
package lib.nurse.app.module.ui.mvp.complaint;

/**
 * The complaint form as its presenter sees it. reqId names the request that answered.
 */
public interface ComplaintModifyView {
    void onRequestDone(String reqId);

    void onSubmitSuccess(String reqId, String complaintId);

    void onSubmitFail(String reqId, String msg);

    void onSubmitError(String reqId);
}
