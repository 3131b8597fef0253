/*
 * Provides view binding for a layout with a ConstraintLayout root, nine ImageViews and nine
 * TextViews. The static bind method looks up all 18 child views by id in a fixed order and builds
 * the binding only if it finds every one. getRoot then returns the root. Unlike the data binding
 * classes, there are no dirty flags or rebind step; the object only holds the looked-up
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsatec.android.personnurse.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDReport;

  @NonNull
  public final ImageView ivJishi;

  @NonNull
  public final ImageView ivJkgh;

  @NonNull
  public final ImageView ivJkzx;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivMReport;

  @NonNull
  public final ImageView ivRegong;

  @NonNull
  public final ImageView ivShuaicha;

  @NonNull
  public final ImageView ivZsshtd;

  @NonNull
  public final TextView tvDReport;

  @NonNull
  public final TextView tvJishi;

  @NonNull
  public final TextView tvJkgh;

  @NonNull
  public final TextView tvJkzx;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvMReport;

  @NonNull
  public final TextView tvRengogn;

  @NonNull
  public final TextView tvShuaicha;

  @NonNull
  public final TextView tvZsshtd;

  /**
   * Stores the references as given without any lookup; bind is the path that checks that each view
   * exists.
   */
  public ReportGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDReport,
      @NonNull ImageView ivJishi, @NonNull ImageView ivJkgh, @NonNull ImageView ivJkzx,
      @NonNull ImageView ivKf, @NonNull ImageView ivMReport, @NonNull ImageView ivRegong,
      @NonNull ImageView ivShuaicha, @NonNull ImageView ivZsshtd, @NonNull TextView tvDReport,
      @NonNull TextView tvJishi, @NonNull TextView tvJkgh, @NonNull TextView tvJkzx,
      @NonNull TextView tvKf, @NonNull TextView tvMReport, @NonNull TextView tvRengogn,
      @NonNull TextView tvShuaicha, @NonNull TextView tvZsshtd) {
    this.rootView = rootView;
    this.ivDReport = ivDReport;
    this.ivJishi = ivJishi;
    this.ivJkgh = ivJkgh;
    this.ivJkzx = ivJkzx;
    this.ivKf = ivKf;
    this.ivMReport = ivMReport;
    this.ivRegong = ivRegong;
    this.ivShuaicha = ivShuaicha;
    this.ivZsshtd = ivZsshtd;
    this.tvDReport = tvDReport;
    this.tvJishi = tvJishi;
    this.tvJkgh = tvJkgh;
    this.tvJkzx = tvJkzx;
    this.tvKf = tvKf;
    this.tvMReport = tvMReport;
    this.tvRengogn = tvRengogn;
    this.tvShuaicha = tvShuaicha;
    this.tvZsshtd = tvZsshtd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportGridBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, so the
    // code after the block knows which view was missing. The success path returns from inside the
    // block and never reaches that code.
    missingId: {
      // id is assigned before each lookup for that reason; a lookup that did not update id first
      // would report the wrong view.
      id = R.id.iv_d_report;
      ImageView ivDReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDReport == null) {
        break missingId;
      }

      id = R.id.iv_jishi;
      ImageView ivJishi = ViewBindings.findChildViewById(rootView, id);
      if (ivJishi == null) {
        break missingId;
      }

      id = R.id.iv_jkgh;
      ImageView ivJkgh = ViewBindings.findChildViewById(rootView, id);
      if (ivJkgh == null) {
        break missingId;
      }

      id = R.id.iv_jkzx;
      ImageView ivJkzx = ViewBindings.findChildViewById(rootView, id);
      if (ivJkzx == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_m_report;
      ImageView ivMReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMReport == null) {
        break missingId;
      }

      id = R.id.iv_regong;
      ImageView ivRegong = ViewBindings.findChildViewById(rootView, id);
      if (ivRegong == null) {
        break missingId;
      }

      id = R.id.iv_shuaicha;
      ImageView ivShuaicha = ViewBindings.findChildViewById(rootView, id);
      if (ivShuaicha == null) {
        break missingId;
      }

      id = R.id.iv_zsshtd;
      ImageView ivZsshtd = ViewBindings.findChildViewById(rootView, id);
      if (ivZsshtd == null) {
        break missingId;
      }

      id = R.id.tv_d_report;
      TextView tvDReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDReport == null) {
        break missingId;
      }

      id = R.id.tv_jishi;
      TextView tvJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi == null) {
        break missingId;
      }

      id = R.id.tv_jkgh;
      TextView tvJkgh = ViewBindings.findChildViewById(rootView, id);
      if (tvJkgh == null) {
        break missingId;
      }

      id = R.id.tv_jkzx;
      TextView tvJkzx = ViewBindings.findChildViewById(rootView, id);
      if (tvJkzx == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_m_report;
      TextView tvMReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMReport == null) {
        break missingId;
      }

      id = R.id.tv_rengogn;
      TextView tvRengogn = ViewBindings.findChildViewById(rootView, id);
      if (tvRengogn == null) {
        break missingId;
      }

      id = R.id.tv_shuaicha;
      TextView tvShuaicha = ViewBindings.findChildViewById(rootView, id);
      if (tvShuaicha == null) {
        break missingId;
      }

      id = R.id.tv_zsshtd;
      TextView tvZsshtd = ViewBindings.findChildViewById(rootView, id);
      if (tvZsshtd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      return new ReportGridBinding((ConstraintLayout) rootView, ivDReport, ivJishi, ivJkgh, ivJkzx,
          ivKf, ivMReport, ivRegong, ivShuaicha, ivZsshtd, tvDReport, tvJishi, tvJkgh, tvJkzx, tvKf,
          tvMReport, tvRengogn, tvShuaicha, tvZsshtd);
    }
    // The label and this local share a name but live in separate namespaces. getResourceName
    // returns the package:type/entry form, so a missing iv_kf gives a message ending in
    // "id/iv_kf", preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so only that one is named even if later views are
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
