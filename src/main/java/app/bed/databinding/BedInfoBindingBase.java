/*
 * Keeps final references to 18 views of one layout, nine RelativeLayouts, one LinearLayout and
 * eight TextViews, so callers reach them as fields instead of looking them up by id. The
 * constructor is the only place these fields are set. It takes every view as a positional
 * argument, stores each into the field of the same name, and hands the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class BedInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlBedthickness;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlGy;

  @NonNull
  public final RelativeLayout rlHeight;

  /**
   * rlMode is a LinearLayout while every other rl field is a RelativeLayout, so code written
   * against RelativeLayout does not apply to it.
   */
  @NonNull
  public final LinearLayout rlMode;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlSc;

  @NonNull
  public final RelativeLayout rlXc;

  @NonNull
  public final RelativeLayout rlYd;

  @NonNull
  public final TextView tvBedthickness;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGednder;

  @NonNull
  public final TextView tvGy;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvXc;

  @NonNull
  public final TextView tvYd;

  /**
   * Parameters run in field order, all layouts first and then all TextViews; most neighbours share
   * a type, so passing two in swapped order compiles and silently wires the wrong view to a field.
   */
  public BedInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBase, RelativeLayout rlBedthickness, RelativeLayout rlGender,
      RelativeLayout rlGy, RelativeLayout rlHeight, LinearLayout rlMode, RelativeLayout rlNotice,
      RelativeLayout rlSc, RelativeLayout rlXc, RelativeLayout rlYd, TextView tvBedthickness,
      TextView tvExplain, TextView tvGednder, TextView tvGy, TextView tvHeight, TextView tvSc,
      TextView tvXc, TextView tvYd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBase = rlBase;
    this.rlBedthickness = rlBedthickness;
    this.rlGender = rlGender;
    this.rlGy = rlGy;
    this.rlHeight = rlHeight;
    this.rlMode = rlMode;
    this.rlNotice = rlNotice;
    this.rlSc = rlSc;
    this.rlXc = rlXc;
    this.rlYd = rlYd;
    this.tvBedthickness = tvBedthickness;
    this.tvExplain = tvExplain;
    this.tvGednder = tvGednder;
    this.tvGy = tvGy;
    this.tvHeight = tvHeight;
    this.tvSc = tvSc;
    this.tvXc = tvXc;
    this.tvYd = tvYd;
  }
}
