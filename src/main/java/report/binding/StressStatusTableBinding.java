/*
 * Wraps a table layout's root and its twelve text cells, found by id, in one object so callers can
 * set the cells without looking them up. bind is the only builder in this code: it finds each cell
 * under the given root in field order, then either returns the filled binding or throws for the
 * first id it cannot find.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.report.R;

/**
 * View binding for the month stress table (mr_layout_stress_status): row r, cell a to c.
 */
public final class StressStatusTableBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout; getRoot hands it back.
   */
  public final LinearLayout rootView;

  public final TextView tvStress0a;

  public final TextView tvStress0b;

  public final TextView tvStress0c;

  public final TextView tvStress1a;

  public final TextView tvStress1b;

  public final TextView tvStress1c;

  public final TextView tvStress2a;

  public final TextView tvStress2b;

  public final TextView tvStress2c;

  public final TextView tvStress3a;

  public final TextView tvStress3b;

  public final TextView tvStress3c;

  /**
   * Takes views that were already found and does no lookup or null check of its own, so bind is
   * what ensures every argument is non-null.
   */
  public StressStatusTableBinding(LinearLayout rootView, TextView tvStress0a, TextView tvStress0b, TextView tvStress0c, TextView tvStress1a, TextView tvStress1b, TextView tvStress1c, TextView tvStress2a, TextView tvStress2b, TextView tvStress2c, TextView tvStress3a, TextView tvStress3b, TextView tvStress3c) {
    this.rootView = rootView;
    this.tvStress0a = tvStress0a;
    this.tvStress0b = tvStress0b;
    this.tvStress0c = tvStress0c;
    this.tvStress1a = tvStress1a;
    this.tvStress1b = tvStress1b;
    this.tvStress1c = tvStress1c;
    this.tvStress2a = tvStress2a;
    this.tvStress2b = tvStress2b;
    this.tvStress2c = tvStress2c;
    this.tvStress3a = tvStress3a;
    this.tvStress3b = tvStress3b;
    this.tvStress3c = tvStress3c;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required view that is missing, checked in field
   * order.
   */
  public static StressStatusTableBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return to the single throw below,
    // while id still holds the id that was just looked for.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view; for example,
      // if tvStress1b is absent, id is R.id.tvStress1b and the four cells before it were found.
      id = R.id.tvStress0a;
      // findChildViewById searches the views under rootView and returns null when none has that
      // id.
      TextView tvStress0a = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress0a == null) {
        break missingId;
      }

      id = R.id.tvStress0b;
      TextView tvStress0b = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress0b == null) {
        break missingId;
      }

      id = R.id.tvStress0c;
      TextView tvStress0c = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress0c == null) {
        break missingId;
      }

      id = R.id.tvStress1a;
      TextView tvStress1a = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress1a == null) {
        break missingId;
      }

      id = R.id.tvStress1b;
      TextView tvStress1b = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress1b == null) {
        break missingId;
      }

      id = R.id.tvStress1c;
      TextView tvStress1c = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress1c == null) {
        break missingId;
      }

      id = R.id.tvStress2a;
      TextView tvStress2a = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress2a == null) {
        break missingId;
      }

      id = R.id.tvStress2b;
      TextView tvStress2b = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress2b == null) {
        break missingId;
      }

      id = R.id.tvStress2c;
      TextView tvStress2c = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress2c == null) {
        break missingId;
      }

      id = R.id.tvStress3a;
      TextView tvStress3a = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress3a == null) {
        break missingId;
      }

      id = R.id.tvStress3b;
      TextView tvStress3b = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress3b == null) {
        break missingId;
      }

      id = R.id.tvStress3c;
      TextView tvStress3c = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStress3c == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even when all twelve cells are present.
      return new StressStatusTableBinding((LinearLayout) rootView, tvStress0a, tvStress0b, tvStress0c, tvStress1a, tvStress1b, tvStress1c, tvStress2a, tvStress2b, tvStress2c, tvStress3a, tvStress3b, tvStress3c);
    }
    // getResourceName turns the numeric id into its full resource name, so the failure message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
