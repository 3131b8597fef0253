/*
 * View binding that finds a RelativeLayout root's child views by ID and keeps them in final
 * fields, together with the bindings of two included layouts. The static bind looks up nine IDs in
 * a fixed order and binds each include as soon as it is found. It builds the object only when
 * every lookup succeeds; otherwise it throws an exception naming the first ID that was missing.
 * getRoot returns the view that bind received.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.android.personnurse.R;

public final class DateSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final HealthScoreBinding includeDay;

  @NonNull
  public final MonthReportBinding includeMonth;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlDayMonth;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View viewDay;

  @NonNull
  public final View viewMonth;

  public DateSelectBinding(@NonNull RelativeLayout root, @NonNull HealthScoreBinding includeDay,
      @NonNull MonthReportBinding includeMonth, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlDayMonth, @NonNull RelativeLayout rlMonth, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull View viewDay, @NonNull View viewMonth) {
    this.root = root;
    this.includeDay = includeDay;
    this.includeMonth = includeMonth;
    this.rlDay = rlDay;
    this.rlDayMonth = rlDayMonth;
    this.rlMonth = rlMonth;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.viewDay = viewDay;
    this.viewMonth = viewMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out of it while id still holds the ID that failed, so
    // the code after the block can name it.
    missingId: {
      id = R.id.includeDay;
      View includeDayView = ViewBindings.findChildViewById(rootView, id);
      if (includeDayView == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before the next ID is looked up.
      HealthScoreBinding includeDay = HealthScoreBinding.bind(includeDayView);

      id = R.id.includeMonth;
      View includeMonthView = ViewBindings.findChildViewById(rootView, id);
      if (includeMonthView == null) {
        break missingId;
      }
      MonthReportBinding includeMonth = MonthReportBinding.bind(includeMonthView);

      id = R.id.rl_day;
      // findChildViewById is generic, so the type of the variable it is assigned to sets the
      // result's type.
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_day_month;
      RelativeLayout rlDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlDayMonth == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.view_day;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_month;
      View viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. rootView must itself be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new DateSelectBinding((RelativeLayout) rootView, includeDay, includeMonth, rlDay,
          rlDayMonth, rlMonth, tvDay, tvMonth, viewDay, viewMonth);
    }
    // For example, if rl_month is absent, id still equals R.id.rl_month here, and the message ends
    // with its full resource name in package:id/rl_month form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
