/*
 * Callbacks for the no-report reason screen. ReasonPresenter reports a sent reason through
 * onSubmitSuccess or onSubmitFailed, with the message id and the server's text, and a failed call
 * through onNetworkError, with the exception's text.
 */
package lib.nurse.app.core.view.report.reason;

import com.dalsatec.report.data.day.NoReportReasonRsp;

/**
 * A screen that asks why there is no report and sends the answer, as its presenters see it.
 */
public interface NotificationView {

    void notifyReason(NoReportReasonRsp.NoReportData data);

    void onSubmitSuccess(String msgId, String message);

    void onNetworkError(String message);

    void onSubmitFailed(String msgId, String message);

    void onDataLoaded(String data);
}
