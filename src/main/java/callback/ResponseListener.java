package callback;

/**
 * Receives the outcome of a request whose reply carries no data, only a result code and a
 * message. tag is the name the callback was given, so one listener can tell its requests apart
 * (null when none was given).
 */
public interface ResponseListener {

    /** The server answered with result 1000; message is its message, possibly null. */
    void onSuccess(String tag, String message);

    /** The server answered with any other result, or with no body; message is its message. */
    void onFail(String tag, String message);

    /** No usable answer came back: a network failure or a reply that could not be read. */
    void onError(String tag);

    /** The request is over, after any of the three above. */
    void onComplete(String tag);
}
