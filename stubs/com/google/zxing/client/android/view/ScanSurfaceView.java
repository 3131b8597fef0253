/*
 * Stand-in for MNScanCode's camera scan view (com.google.zxing.client.android.view). The camera
 * scanner is a device service: this stand-in runs no camera and decodes nothing, so it never
 * calls the scan callback; it keeps the activity, settings and callback the app sets, and
 * whether scanning is running. Obfuscated names used by callers: f(activity) = init, l() =
 * onResume, k() = onPause, j() = onDestroy, m() = restartScan, n() = stopScan, i() = whether a
 * scan result is on show, d() = hide that result.
 */
package com.google.zxing.client.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.client.android.model.MNScanConfig;

import scan.ScanCallback;

/**
 * Scanner area of the scan screens.
 */
public class ScanSurfaceView extends FrameLayout {
    private Activity activity;
    private MNScanConfig scanConfig;
    private ScanCallback scanCallback;
    private boolean scanning;
    private boolean resultShowing;

    public ScanSurfaceView(Context context) {
        super(context);
    }

    public ScanSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Obfuscated name of init. */
    public void f(Activity activity) {
        this.activity = activity;
    }

    public void setScanConfig(MNScanConfig scanConfig) {
        this.scanConfig = scanConfig;
    }

    public MNScanConfig getScanConfig() {
        return scanConfig;
    }

    public void setOnScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Obfuscated: whether a scan result is on show (never, as nothing is decoded). */
    public boolean i() {
        return resultShowing;
    }

    /** Obfuscated: hides the scan result on show. */
    public void d() {
        resultShowing = false;
    }

    /** Obfuscated name of onResume: scanning runs. */
    public void l() {
        scanning = true;
    }

    /** Obfuscated name of onPause: scanning stops. */
    public void k() {
        scanning = false;
    }

    /** Obfuscated name of onDestroy: lets go of the activity and callback. */
    public void j() {
        scanning = false;
        activity = null;
        scanCallback = null;
    }

    /** Obfuscated name of restartScan. */
    public void m() {
        resultShowing = false;
        scanning = true;
    }

    /** Obfuscated name of stopScan. */
    public void n() {
        scanning = false;
    }
}
