/*
 * Four callbacks. onRequestError closes every request, so per-request cleanup belongs there, while
 * the other three tell which outcome occurred.
 */
package da;

/**
 * Told the outcome of submitting a health record: success, a failed result (code and message),
 * a reply without data, and the end of the request.
 */
public interface RecordResultListener {

    void onRequestSuccess(String message, String messageData);

    void onDataError(String errorMessageData);

    void onRequestFailure(String message, String messageData);

    /** Called when the request ends, whatever its outcome. */
    void onRequestError(String message);
}
