/*
 * Callback pair through which the recorder reports each numeric state code and each error message
 * as it happens.
 */
package listener;

/**
 * Receives the audio recorder's state changes (the recorder's state codes, e.g. 1 recording,
 * 2 paused, 3 stopped, 4 finished) and error messages.
 */
public interface RecordStateListener {

    void onStateChange(int state);

    void onError(String error);
}
