/*
 * Abstract data-binding holder for a text title layout. It exposes the title TextView and its
 * LinearLayout root as final fields that a subclass sets from the inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTitleBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout rootLayout;

  public TextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
