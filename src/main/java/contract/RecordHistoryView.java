/*
 * Plain callback interface that does not extend LoadingView. Network errors arrive apart from
 * server failures, which carry a code and a message.
 */
package contract;

import com.valralia.module_record.entity.RecordHistoryData;

/**
 * The record-history list: a loaded page, a finished delete, and the failures and end of each
 * request.
 */
public interface RecordHistoryView {

    void onHistoryLoaded(RecordHistoryData result);

    void onDeleteSuccess(String respCode, String respMsg);

    void onNetworkError(String errorMsg);

    void onRequestFailed(String respCode, String respMsg);

    /** Called after every request, whatever its outcome. */
    void onRequestFinished(String requestType);
}
