/*
 * Holds final references to the views of one layout, exposed as public fields. Those views are
 * image and text buttons, three cards, image and text views, linear and relative layouts, a
 * RecyclerView and a divider View. A subclass supplies every view. The constructor first passes
 * the binding component, root and local field count to ViewDataBinding, then assigns each field
 * once, and none can change afterwards.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBinding extends ViewDataBinding {
  public final ImageButton ibPrimary;

  public final Button btnSecondary;

  public final ImageButton ibSecondary;

  public final ImageButton ibTertiary;

  public final ImageButton ibQuaternary;

  public final Button btnTertiary;

  public final Button btnQuaternary;

  public final Button btnQuinary;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final CardView cardThird;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final RelativeLayout rlFirst;

  public final RelativeLayout rlSecond;

  public final RelativeLayout rlThird;

  public final RelativeLayout rlFourth;

  public final RelativeLayout rlFifth;

  public final RelativeLayout rlSixth;

  public final RecyclerView rvList;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  /**
   * Declared as plain View, so any view type can fill this slot and callers get only the View API.
   */
  public final View viewDivider;

  /**
   * Arguments are positional and interleave types. ImageButton and Button values cannot be swapped
   * with each other, since one is an ImageView and the other a TextView. Within one type, though,
   * the four Buttons, four ImageButtons, three CardViews, three ImageViews, six RelativeLayouts or
   * three TextViews can be passed in the wrong order and still compile, which binds fields to the
   * wrong views.
   */
  public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibPrimary, Button btnSecondary, ImageButton ibSecondary, ImageButton ibTertiary,
      ImageButton ibQuaternary, Button btnTertiary, Button btnQuaternary, Button btnQuinary,
      CardView cardFirst, CardView cardSecond, CardView cardThird, ImageView ivFirst,
      ImageView ivSecond, ImageView ivThird, LinearLayout llFirst, LinearLayout llSecond,
      RelativeLayout rlFirst, RelativeLayout rlSecond, RelativeLayout rlThird,
      RelativeLayout rlFourth, RelativeLayout rlFifth, RelativeLayout rlSixth, RecyclerView rvList,
      TextView tvFirst, TextView tvSecond, TextView tvThird, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPrimary = ibPrimary;
    this.btnSecondary = btnSecondary;
    this.ibSecondary = ibSecondary;
    this.ibTertiary = ibTertiary;
    this.ibQuaternary = ibQuaternary;
    this.btnTertiary = btnTertiary;
    this.btnQuaternary = btnQuaternary;
    this.btnQuinary = btnQuinary;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.rlFourth = rlFourth;
    this.rlFifth = rlFifth;
    this.rlSixth = rlSixth;
    this.rvList = rvList;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.viewDivider = viewDivider;
  }
}
