/*
 * BedTouchController calls onRetryConnect after each failed reconnect, with the running count.
 */
package common.app.core.base.ui.view.callback;

/**
 * A bed remote-control screen: told each time the connection to the bed could not be made again.
 */
public interface BedTouchView {

    void onRetryConnect(int retryCount);
}
