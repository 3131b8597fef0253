/*
 * Abstract data-binding holder for a title layout with a right icon. It exposes the ImageView and
 * its LinearLayout root as final fields that a subclass assigns from the inflated views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RightIconTitleBinding extends ViewDataBinding {
  public final ImageView rightIcon;

  public final LinearLayout rootLayout;

  public RightIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
  }
}
