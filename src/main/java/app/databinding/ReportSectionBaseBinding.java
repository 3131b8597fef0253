/*
 * Declares an abstract binding base with final references to a sectioned layout: a LinearLayout,
 * five RelativeLayouts, a RecyclerView, four text views and ten plain Views. Subclasses pass the
 * mapped views to the constructor, which stores each one as given without checking for null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportSectionBaseBinding extends ViewDataBinding {
  public final LinearLayout llContent;

  public final RelativeLayout rlTop;

  public final RelativeLayout rlMiddle;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlExtra;

  public final RecyclerView rvList;

  public final RelativeLayout rlFooter;

  public final TextView tvTitle1;

  public final TextView tvTitle2;

  public final TextView tvValue1;

  public final TextView tvValue2;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine3;

  public final View viewLine4;

  public final View viewLine5;

  public final View viewLine6;

  public final View viewLine7;

  public final View viewLine8;

  public final View viewLine9;

  public final View viewLine10;

  /**
   * Ten consecutive View parameters, viewLine1 to viewLine10, are told apart only by position, so
   * a subclass must pass them in exactly this order; the compiler catches no mix-up among them.
   */
  public ReportSectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RelativeLayout rlTop, RelativeLayout rlMiddle,
      RelativeLayout rlBottom, RelativeLayout rlExtra, RecyclerView rvList,
      RelativeLayout rlFooter, TextView tvTitle1, TextView tvTitle2, TextView tvValue1,
      TextView tvValue2, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewLine6, View viewLine7, View viewLine8, View viewLine9,
      View viewLine10) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.rlMiddle = rlMiddle;
    this.rlBottom = rlBottom;
    this.rlExtra = rlExtra;
    // Stored as given; no adapter is set here.
    this.rvList = rvList;
    this.rlFooter = rlFooter;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
    this.viewLine10 = viewLine10;
  }
}
