/*
 * Holds the nine text views of the table together with its LinearLayout root. bind looks each one
 * up below the root, in the order the fields are declared, and builds the binding only when all
 * nine are found. getRoot returns the root given to the constructor.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.report.R;

/**
 * View binding for the month HRV comparison table (mr_layout_hrv_compare): normal, high and low rows.
 */
public final class HrvCompareTableBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvZc1;

  public final TextView tvZc2;

  public final TextView tvZcQk;

  public final TextView tvPg1;

  public final TextView tvPg2;

  public final TextView tvPgQk;

  public final TextView tvPd1;

  public final TextView tvPd2;

  public final TextView tvPdQk;

  public HrvCompareTableBinding(LinearLayout rootView, TextView tvZc1, TextView tvZc2, TextView tvZcQk, TextView tvPg1, TextView tvPg2, TextView tvPgQk, TextView tvPd1, TextView tvPd2, TextView tvPdQk) {
    this.rootView = rootView;
    this.tvZc1 = tvZc1;
    this.tvZc2 = tvZc2;
    this.tvZcQk = tvZcQk;
    this.tvPg1 = tvPg1;
    this.tvPg2 = tvPg2;
    this.tvPgQk = tvPgQk;
    this.tvPd1 = tvPd1;
    this.tvPd2 = tvPd2;
    this.tvPdQk = tvPdQk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required view that is missing, checked in field
   * order.
   */
  public static HrvCompareTableBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id on the view that failed. With
    // tvZc1 and tvZc2 found and tvZcQk absent, the message names tvZcQk and the later views are
    // never searched.
    missingId: {
      id = R.id.tvZc1;
      // findChildViewById searches only the views below rootView, so a view with this id elsewhere
      // on screen is not found.
      TextView tvZc1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvZc1 == null) {
        break missingId;
      }

      id = R.id.tvZc2;
      TextView tvZc2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvZc2 == null) {
        break missingId;
      }

      id = R.id.tvZcQk;
      TextView tvZcQk = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvZcQk == null) {
        break missingId;
      }

      id = R.id.tvPg1;
      TextView tvPg1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPg1 == null) {
        break missingId;
      }

      id = R.id.tvPg2;
      TextView tvPg2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPg2 == null) {
        break missingId;
      }

      id = R.id.tvPgQk;
      TextView tvPgQk = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPgQk == null) {
        break missingId;
      }

      id = R.id.tvPd1;
      TextView tvPd1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPd1 == null) {
        break missingId;
      }

      id = R.id.tvPd2;
      TextView tvPd2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPd2 == null) {
        break missingId;
      }

      id = R.id.tvPdQk;
      TextView tvPdQk = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPdQk == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root is cast to LinearLayout, so any other
      // root type throws ClassCastException here.
      return new HrvCompareTableBinding((LinearLayout) rootView, tvZc1, tvZc2, tvZcQk, tvPg1, tvPg2, tvPgQk, tvPd1, tvPd2, tvPdQk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException carrying the full resource
    // name, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
