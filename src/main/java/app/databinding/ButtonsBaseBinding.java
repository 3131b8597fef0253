/*
 * Holds typed references to a layout's two Buttons, one LinearLayout, three RelativeLayouts, two
 * TextViews and one plain View. A concrete binding has already located and cast these views before
 * passing them in, and each is set once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final View viewDivider;

  public ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, LinearLayout llButtons, RelativeLayout rlFirst,
      RelativeLayout rlSecond, RelativeLayout rlThird, TextView tvFirst, TextView tvSecond,
      View viewDivider) {
    // _localFieldCount tells the data binding base class how many observable fields to track; the
    // views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llButtons = llButtons;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.viewDivider = viewDivider;
  }
}
