/*
 * Keeps final references to eight views of one layout, including a ScanSurfaceView from the zxing
 * Android package, so callers reach them as fields. The constructor stores each argument in order
 * and forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.client.android.view.ScanSurfaceView;

@SuppressWarnings("unchecked")
public abstract class ScanTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final RelativeLayout bottomRoot;

  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * The one field whose type is not a standard Android widget.
   */
  @NonNull
  public final ScanSurfaceView scanSurface;

  @NonNull
  public final TextView titleMiddle;

  /**
   * The first four parameters are all ImageViews: leftIcon and rightIcon come from iv_left and
   * iv_right, and titleLeftIcon and titleRightIcon from iv_titlebar_left and iv_titlebar_right.
   * Swapping any of them compiles silently.
   */
  public ScanTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ImageView titleLeftIcon, ImageView titleRightIcon,
      RelativeLayout bottomRoot, RelativeLayout titleRoot, ScanSurfaceView scanSurface,
      TextView titleMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.bottomRoot = bottomRoot;
    this.titleRoot = titleRoot;
    this.scanSurface = scanSurface;
    this.titleMiddle = titleMiddle;
  }
}
