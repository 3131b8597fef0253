/*
 * Holds the scan screen's five views as final fields for a generated subclass to fill. The
 * subclass finds the views and passes them up through the constructor, and callers then read the
 * fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.client.android.view.ScanSurfaceView;

/**
 * Abstract binding of the home scan screen (activity_homescan): the back button and title bar,
 * the camera scan view, the scan tip the screen shows while scanning and the album button.
 */
public abstract class HomeScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTitleRoot;
    @NonNull
    public final ScanSurfaceView scanSurfaceView;
    @NonNull
    public final TextView scanTipView;
    @NonNull
    public final TextView tvAlbum;

    /**
     * Passes the component, the root and the count of observed fields straight to ViewDataBinding,
     * then stores each view in the field of the same name.
     */
    public HomeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RelativeLayout rlTitleRoot
        , ScanSurfaceView scanSurfaceView
        , TextView scanTipView
        , TextView tvAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlTitleRoot = rlTitleRoot;
        this.scanSurfaceView = scanSurfaceView;
        this.scanTipView = scanTipView;
        this.tvAlbum = tvAlbum;
    }
}
