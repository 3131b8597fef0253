/*
 * Holds final references to a FrameLayout, an ImageView and three TextViews of one layout. A
 * subclass passes them to the constructor after ViewDataBinding receives the component, root and
 * local field count. The three TextViews share a type, so their argument order alone decides which
 * field each lands in.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SnoreBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView ivSnoreBg;

  public final TextView tvSnoreTip;

  public final TextView tvSnoreTip1;

  public final TextView tvSnoreTip2;

  public SnoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivSnoreBg, TextView tvSnoreTip, TextView tvSnoreTip1,
      TextView tvSnoreTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSnoreBg = ivSnoreBg;
    this.tvSnoreTip = tvSnoreTip;
    this.tvSnoreTip1 = tvSnoreTip1;
    this.tvSnoreTip2 = tvSnoreTip2;
  }
}
