/*
 * Abstract data-binding holder for a title layout with a left icon. It exposes the ImageView and
 * its LinearLayout root as final fields, which a subclass fills from the inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LeftIconTitleBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final LinearLayout rootLayout;

  public LeftIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rootLayout = rootLayout;
  }
}
