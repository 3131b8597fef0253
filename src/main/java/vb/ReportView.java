/*
 * Turns the generic ResponseListener callbacks of a reason submission into report-named ones, so a
 * screen overrides onReportSuccess and the like instead of onSuccess. Every method has an empty
 * default, so an implementer overrides only what it shows and the rest do nothing.
 */
package vb;

import com.dalsatec.report.data.day.NoReportReasonRsp;

import callback.ResponseListener;

/**
 * View of the "why is there no report" flow: receives the reason (or that the user has no or a
 * changed device), and, as a {@link ResponseListener}, the outcome of submitting a reason, which
 * it handles as {@link #onReportSuccess}, {@link #showReportError}, {@link #onReportFailed} and
 * {@link #onReportFinish}.
 */
public interface ReportView extends ResponseListener {

    default void notifyReason(NoReportReasonRsp.NoReportData reason) {
    }

    default void notifyNoDevice() {
    }

    default void notifyDeviceChange() {
    }

    default void hideLoading() {
    }

    default void onReportStart(String msg) {
    }

    default void onReportSuccess(String tag, String message) {
    }

    default void showReportError(String tag, String message) {
    }

    default void onReportFailed(String tag) {
    }

    default void onReportFinish() {
    }

    @Override
    default void onSuccess(String tag, String message) {
        onReportSuccess(tag, message);
    }

    @Override
    default void onFail(String tag, String message) {
        showReportError(tag, message);
    }

    @Override
    default void onError(String tag) {
        onReportFailed(tag);
    }

    @Override
    default void onComplete(String tag) {
        // The tag is dropped here, so onReportFinish cannot tell which request ended.
        onReportFinish();
    }
}
