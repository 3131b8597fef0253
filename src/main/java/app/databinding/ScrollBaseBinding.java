/*
 * Declares an abstract binding base with final references to a scrolling layout's views: seven
 * text views, an icon, a NestedScrollView, a confirm button, a root RelativeLayout and a
 * ConstraintLayout container. The constructor only stores what a subclass passes in, nulls
 * included.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvContent;

  public final TextView tvTip;

  public final ImageView ivIcon;

  public final NestedScrollView scrollView;

  public final Button btnConfirm;

  public final TextView tvSummary;

  public final RelativeLayout rlRoot;

  public final ConstraintLayout clContainer;

  public final TextView tvLabel;

  public final TextView tvValue;

  /**
   * Seven TextView parameters share one type, so their order is the only thing tying each to its
   * field; swapped arguments compile without error.
   */
  public ScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, TextView tvContent, TextView tvTip, ImageView ivIcon,
      NestedScrollView scrollView, Button btnConfirm, TextView tvSummary, RelativeLayout rlRoot,
      ConstraintLayout clContainer, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.ivIcon = ivIcon;
    this.scrollView = scrollView;
    this.btnConfirm = btnConfirm;
    this.tvSummary = tvSummary;
    this.rlRoot = rlRoot;
    this.clContainer = clContainer;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }
}
