/*
 * Binds ScanQRCodeActivity's tip text and flashlight image and routes flashlight taps, debounced,
 * to iv_flashlight. unbind clears both fields and the listener and throws if it is called twice.
 * zxingView is not part of this binding; the activity looks it up itself.
 */
package com.dalsatec.android.v3.activity.qr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 二维码扫描页面的视图绑定
 */
public class ScanQRCodeActivity_ViewBinding implements Unbinder {
    public ScanQRCodeActivity target;

    /**
     * Kept so unbind can detach the listener after mFlashLight on the activity has been nulled.
     */
    public View flashLightView;

    public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        // One lookup serves both the field and the click method, so a missing view's error names
        // both.
        view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'mFlashLight' and method 'iv_flashlight'");
        // castView fails with an IllegalStateException if the view is not an ImageView.
        target.mFlashLight = Utils.castView(view, R.id.iv_flashlight, "field 'mFlashLight'", ImageView.class);
        flashLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_flashlight(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScanQRCodeActivity target = this.target;
        // A repeat unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_tip1 = null;
        target.mFlashLight = null;

        // Removing the listener drops its captured reference to the activity.
        flashLightView.setOnClickListener(null);
        flashLightView = null;
    }
}
