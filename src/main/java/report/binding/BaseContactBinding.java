/*
 * Abstract data-binding base that holds five views of one layout as public final fields: a
 * RelativeLayout container, two ImageViews, a title TextView and a FrameLayout. Each field is set
 * once by the constructor from views a subclass passes in.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContactBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout container;

  public final android.widget.ImageView iconPrimary;

  public final android.widget.ImageView iconSecondary;

  public final android.widget.TextView titleText;

  public final android.widget.FrameLayout frameLayout;

  /**
   * The parameter order (frameLayout first, titleText last) differs from the field order. Both
   * ImageViews share a type, so swapping iconPrimary and iconSecondary would compile and bind the
   * wrong views.
   */
  public BaseContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout, android.widget.ImageView iconPrimary,
      android.widget.ImageView iconSecondary,
      android.widget.RelativeLayout container,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.container = container;
    this.titleText = titleText;
  }
}
