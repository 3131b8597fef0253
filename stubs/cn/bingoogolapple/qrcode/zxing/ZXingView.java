/*
 * Stand-in for BGAQRCode's ZXing scanner view (cn.bingoogolapple.qrcode.zxing). The camera scanner
 * is a device service: this stand-in runs no camera and decodes nothing, so it never calls the
 * result handler; it keeps the handler and the flashlight state the app sets. The obfuscated
 * no-argument calls the app makes on resume and pause (d, f, h, i, j, k) are kept by name.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scanner area of the scan screens.
 */
public class ZXingView extends FrameLayout {
    private Object resultHandler;
    private boolean flashlightOn;

    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the app's scan result handler. */
    public void setResultHandler(f.b.a.a.e_2.c_2 handler) {
        this.resultHandler = handler;
    }

    /** Keeps the app's scan result handler. */
    public void setResultHandler(f.a.a.a.e_2.c_2 handler) {
        this.resultHandler = handler;
    }

    public Object getResultHandler() {
        return resultHandler;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    /** Recorded, as there is no camera. */
    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    /** Obfuscated camera/scan start or stop call: no camera, nothing to do. */
    public void d() {
    }

    /** Obfuscated camera/scan start or stop call: no camera, nothing to do. */
    public void f() {
    }

    /** Obfuscated camera/scan start or stop call: no camera, nothing to do. */
    public void h() {
    }

    /** Obfuscated camera/scan start or stop call: no camera, nothing to do. */
    public void i() {
    }

    /** Obfuscated camera/scan start or stop call: no camera, nothing to do. */
    public void j() {
    }

    /** Obfuscated camera/scan start or stop call: no camera, nothing to do. */
    public void k() {
    }
}
