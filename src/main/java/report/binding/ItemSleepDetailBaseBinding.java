/*
 * Holds two icons, a rounded container, three labels and a divider view of a sleep-detail row as
 * final fields, which a data-binding subclass supplies once through the constructor.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;

public abstract class ItemSleepDetailBaseBinding extends ViewDataBinding {
  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final RoundRelativeLayout roundSection;

  public final TextView nameText;

  public final TextView statusText;

  public final TextView detailText;

  public final View timeDivider;

  /**
   * Assigns the views in parameter order, so the widget each field holds is fixed by the
   * subclass's slot order; SleepStatusItemBinding shows that mapping.
   */
  public ItemSleepDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, RoundRelativeLayout roundSection, TextView nameText,
      TextView statusText, TextView detailText, View timeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.roundSection = roundSection;
    this.nameText = nameText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.timeDivider = timeDivider;
  }
}
