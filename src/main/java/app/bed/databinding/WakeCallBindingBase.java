/*
 * Keeps final references to 15 views of one layout, so callers reach them as fields. These are
 * seven CheckBoxes, a LinearLayout, five TextViews and two ClockWheelViews. The constructor stores
 * each argument into the field of the same name and forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.wheel.ClockWheelView;

@SuppressWarnings("unchecked")
public abstract class WakeCallBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWakecallWeek1;

  @NonNull
  public final CheckBox cbWakecallWeek2;

  @NonNull
  public final CheckBox cbWakecallWeek3;

  @NonNull
  public final CheckBox cbWakecallWeek4;

  @NonNull
  public final CheckBox cbWakecallWeek5;

  @NonNull
  public final CheckBox cbWakecallWeek6;

  @NonNull
  public final CheckBox cbWakecallWeek7;

  @NonNull
  public final LinearLayout llWeekTip;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvSplit1;

  @NonNull
  public final TextView tvSplit2;

  @NonNull
  public final TextView tvWakecallTime;

  /**
   * Not the same view as tvWakecallTime: this one is filled from id tv_waketime, the other from
   * tv_wakecall_time.
   */
  @NonNull
  public final TextView tvWakeTime;

  /**
   * ClockWheelView is a custom view type rather than an Android widget; the hour and minute wheels
   * both use it.
   */
  @NonNull
  public final ClockWheelView wheelviewHour;

  @NonNull
  public final ClockWheelView wheelviewMin;

  /**
   * The seven CheckBoxes come first in numeric order, so a positional caller must keep week1 to
   * week7 in sequence or the boxes cross.
   */
  public WakeCallBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWakecallWeek1, CheckBox cbWakecallWeek2, CheckBox cbWakecallWeek3,
      CheckBox cbWakecallWeek4, CheckBox cbWakecallWeek5, CheckBox cbWakecallWeek6,
      CheckBox cbWakecallWeek7, LinearLayout llWeekTip, TextView tvSplit, TextView tvSplit1,
      TextView tvSplit2, TextView tvWakecallTime, TextView tvWakeTime, ClockWheelView wheelviewHour,
      ClockWheelView wheelviewMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWakecallWeek1 = cbWakecallWeek1;
    this.cbWakecallWeek2 = cbWakecallWeek2;
    this.cbWakecallWeek3 = cbWakecallWeek3;
    this.cbWakecallWeek4 = cbWakecallWeek4;
    this.cbWakecallWeek5 = cbWakecallWeek5;
    this.cbWakecallWeek6 = cbWakecallWeek6;
    this.cbWakecallWeek7 = cbWakecallWeek7;
    this.llWeekTip = llWeekTip;
    this.tvSplit = tvSplit;
    this.tvSplit1 = tvSplit1;
    this.tvSplit2 = tvSplit2;
    this.tvWakecallTime = tvWakecallTime;
    this.tvWakeTime = tvWakeTime;
    this.wheelviewHour = wheelviewHour;
    this.wheelviewMin = wheelviewMin;
  }
}
