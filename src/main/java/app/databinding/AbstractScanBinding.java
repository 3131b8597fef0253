/*
 * Base binding for a scan screen that keeps a title bar (left icon and middle text), a bottom bar
 * with a right icon, and a ScanSurfaceView as final fields. ScanBindingImpl2 extends it and
 * supplies these views from its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.zxing.client.android.view.ScanSurfaceView;

public abstract class AbstractScanBinding extends ViewDataBinding {

    public final ImageView ivRight;

    public final ImageView ivTitlebarLeft;

    public final RelativeLayout rlBottomRoot;

    public final RelativeLayout rlTitleRoot;

    public final ScanSurfaceView scanSurfaceView;

    public final TextView titlebarMiddle;

    /**
     * ScanBindingImpl2 passes its array slots in exactly this parameter order, so reordering the
     * parameters would silently swap views of the same type.
     */
    public AbstractScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRight, ImageView ivTitlebarLeft, RelativeLayout rlBottomRoot,
        RelativeLayout rlTitleRoot, ScanSurfaceView scanSurfaceView, TextView titlebarMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.ivTitlebarLeft = ivTitlebarLeft;
        this.rlBottomRoot = rlBottomRoot;
        this.rlTitleRoot = rlTitleRoot;
        this.scanSurfaceView = scanSurfaceView;
        this.titlebarMiddle = titlebarMiddle;
    }
}
