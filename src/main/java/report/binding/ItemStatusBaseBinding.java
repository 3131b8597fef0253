/*
 * Holds the status icon, item container and the name and status labels of a status row as final
 * fields. A data-binding subclass sets them once by passing them to the constructor after the
 * three arguments forwarded to ViewDataBinding.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBaseBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final LinearLayout itemLayout;

  public final TextView nameText;

  public final TextView statusText;

  public ItemStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, LinearLayout itemLayout, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
