/*
 * Holds typed views of a monthly report card: the card itself, a status row, a circular progress
 * view, two alternative report layouts, and three text views. Besides the constructor that stores
 * them, two static bind methods attach a binding to a view that was already inflated from the
 * v4_layout_r_month layout. The one-argument form goes through the two-argument form with no
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.v3.view.CircularProgressView;

public abstract class MonthReportBinding extends ViewDataBinding {
  public final CardView llMonthContent;

  public final LinearLayout llStatus;

  public final CircularProgressView progressView;

  public final RelativeLayout rlHasReportMonth;

  public final RelativeLayout rlNoReportMonth;

  public final TextView tvNoData;

  public final TextView tvNoticeTip;

  public final TextView tvScore;

  /**
   * The eight views are stored in parameter order; because three TextViews and two RelativeLayouts
   * share types, swapped arguments still compile.
   */
  public MonthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView llMonthContent, LinearLayout llStatus, CircularProgressView progressView,
      RelativeLayout rlHasReportMonth, RelativeLayout rlNoReportMonth, TextView tvNoData,
      TextView tvNoticeTip, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMonthContent = llMonthContent;
    this.llStatus = llStatus;
    this.progressView = progressView;
    this.rlHasReportMonth = rlHasReportMonth;
    this.rlNoReportMonth = rlNoReportMonth;
    this.tvNoData = tvNoData;
    this.tvNoticeTip = tvNoticeTip;
    this.tvScore = tvScore;
  }

  public static MonthReportBinding bind(View view) {
    // the default component is looked up, but the binding is made without one
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id tells the library which binding class to build for this view; the result is cast
   * to MonthReportBinding.
   */
  public static MonthReportBinding bind(View view, Object component) {
    return (MonthReportBinding) ViewDataBinding.bind(component, view, R.layout.v4_layout_r_month);
  }
}
