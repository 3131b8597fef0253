/*
 * Keeps final references to 15 views of one layout, so callers reach them as fields. These are
 * four CheckBoxes, two LinearLayouts, five RelativeLayouts, a Button and three TextViews. The
 * constructor stores each argument into the field of the same name and forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SelectBedBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectbed1;

  @NonNull
  public final CheckBox cbSelectbed2;

  @NonNull
  public final CheckBox cbSelectbed3;

  @NonNull
  public final CheckBox cbSelectbed4;

  /**
   * Filled from id ll_lrbed, slot 8 in the subclass table.
   */
  @NonNull
  public final LinearLayout llLrbed;

  @NonNull
  public final RelativeLayout rlBed;

  /**
   * Despite the rl prefix this is a LinearLayout, unlike rlSelectbed1 to rlSelectbed4, which are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlSelectbed;

  @NonNull
  public final RelativeLayout rlSelectbed1;

  @NonNull
  public final RelativeLayout rlSelectbed2;

  @NonNull
  public final RelativeLayout rlSelectbed3;

  @NonNull
  public final RelativeLayout rlSelectbed4;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvSingleBed;

  /**
   * The four CheckBoxes lead and share a type, so passing them out of order compiles and links
   * each box to the wrong field.
   */
  public SelectBedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectbed1, CheckBox cbSelectbed2, CheckBox cbSelectbed3, CheckBox cbSelectbed4,
      LinearLayout llLrbed, RelativeLayout rlBed, LinearLayout rlSelectbed,
      RelativeLayout rlSelectbed1, RelativeLayout rlSelectbed2, RelativeLayout rlSelectbed3,
      RelativeLayout rlSelectbed4, Button submit, TextView tvPerson1, TextView tvPerson2,
      TextView tvSingleBed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectbed1 = cbSelectbed1;
    this.cbSelectbed2 = cbSelectbed2;
    this.cbSelectbed3 = cbSelectbed3;
    this.cbSelectbed4 = cbSelectbed4;
    this.llLrbed = llLrbed;
    this.rlBed = rlBed;
    this.rlSelectbed = rlSelectbed;
    this.rlSelectbed1 = rlSelectbed1;
    this.rlSelectbed2 = rlSelectbed2;
    this.rlSelectbed3 = rlSelectbed3;
    this.rlSelectbed4 = rlSelectbed4;
    this.submit = submit;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvSingleBed = tvSingleBed;
  }
}
