/*
 * Holds the seven views of an abnormal-item row as final public fields, which a data-binding
 * subclass such as AbnormalItemBinding fills once through the constructor from its mapped binding
 * slots.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbnormalItemBaseBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final ImageView openIcon;

  public final LinearLayout abnormalLayout;

  public final RelativeLayout itemSection;

  public final TextView itemNameText;

  public final TextView statusText;

  public final TextView detailText;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * as given without null checks. Subclasses must match this argument order, not the layout ids.
   */
  public AbnormalItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ImageView openIcon, LinearLayout abnormalLayout,
      RelativeLayout itemSection, TextView itemNameText, TextView statusText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.openIcon = openIcon;
    this.abnormalLayout = abnormalLayout;
    this.itemSection = itemSection;
    this.itemNameText = itemNameText;
    this.statusText = statusText;
    this.detailText = detailText;
  }
}
