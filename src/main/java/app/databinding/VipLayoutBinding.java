/*
 * Keeps final references to twenty-one views of one layout for the data binding layer: four
 * constraint layouts, fifteen text views and two image views. After the ViewDataBinding base is
 * set up, the constructor stores each argument in the field of the same name. Which inflated view
 * lands in which parameter is left to a subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class VipLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This field is typed as a TextView, so only TextView methods are reachable through it.
   */
  @NonNull
  public final android.widget.TextView btnHealthcheck;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVip;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clm1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clm2;
  @NonNull
  public final android.widget.ImageView ivVipShow;
  @NonNull
  public final android.widget.TextView tvBgTip;
  @NonNull
  public final android.widget.TextView tvBgTip1;
  @NonNull
  public final android.widget.TextView tvHkSc;
  @NonNull
  public final android.widget.TextView tvHkScTip;
  @NonNull
  public final android.widget.TextView tvHkScUnit;
  @NonNull
  public final android.widget.TextView tvSc;
  @NonNull
  public final android.widget.TextView tvScTip;
  @NonNull
  public final android.widget.TextView tvScUnit;
  @NonNull
  public final android.widget.TextView tvTimeEndTip;
  @NonNull
  public final android.widget.TextView tvTip1;
  @NonNull
  public final android.widget.TextView tvTip2;
  /**
   * Unlike the other tvTip fields, this one is an ImageView, so text setters are not available on
   * it.
   */
  @NonNull
  public final android.widget.ImageView tvTip3;
  @NonNull
  public final android.widget.TextView tvTip4;
  @NonNull
  public final android.widget.TextView tvTip5;
  @NonNull
  public final android.widget.TextView tvTip6;
  /**
   * Parameters are listed by field name, not by position in the layout, so a subclass has to pick
   * each argument by id; a wrong pick that still matches the type compiles and binds the wrong
   * view.
   */
  public VipLayoutBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView btnHealthcheck,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      androidx.constraintlayout.widget.ConstraintLayout clVip,
      androidx.constraintlayout.widget.ConstraintLayout clm1,
      androidx.constraintlayout.widget.ConstraintLayout clm2, android.widget.ImageView ivVipShow,
      android.widget.TextView tvBgTip, android.widget.TextView tvBgTip1,
      android.widget.TextView tvHkSc, android.widget.TextView tvHkScTip,
      android.widget.TextView tvHkScUnit, android.widget.TextView tvSc,
      android.widget.TextView tvScTip, android.widget.TextView tvScUnit,
      android.widget.TextView tvTimeEndTip, android.widget.TextView tvTip1,
      android.widget.TextView tvTip2, android.widget.ImageView tvTip3,
      android.widget.TextView tvTip4, android.widget.TextView tvTip5,
      android.widget.TextView tvTip6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHealthcheck = btnHealthcheck;
    this.clTop = clTop;
    this.clVip = clVip;
    this.clm1 = clm1;
    this.clm2 = clm2;
    this.ivVipShow = ivVipShow;
    this.tvBgTip = tvBgTip;
    this.tvBgTip1 = tvBgTip1;
    this.tvHkSc = tvHkSc;
    this.tvHkScTip = tvHkScTip;
    this.tvHkScUnit = tvHkScUnit;
    this.tvSc = tvSc;
    this.tvScTip = tvScTip;
    this.tvScUnit = tvScUnit;
    this.tvTimeEndTip = tvTimeEndTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
  }
}
