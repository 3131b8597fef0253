/*
 * Receives results from the QR scanner; by default onScanSuccess forwards to onScanResultCallback,
 * so a screen may override either one.
 */
package scan;

import android.graphics.Bitmap;

/**
 * Callback of the QR scanner view: a decoded text (with its frame, possibly null), a failure
 * message, and the scanner stopping or restarting. Screens receive the decoded text as
 * {@link #onScanSuccess} or {@link #onScanResultCallback}.
 */
public interface ScanCallback {

    default void onScanSuccess(String resultTxt, Bitmap bitmap) {
        onScanResultCallback(resultTxt, bitmap);
    }

    /**
     * Empty by default, so a result is dropped unless one of the two is overridden.
     */
    default void onScanResultCallback(String resultTxt, Bitmap bitmap) {
    }

    void onScanFail(String msg);

    void onStopScan();

    void onRestartScan();
}
