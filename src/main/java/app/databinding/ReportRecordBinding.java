package app.databinding;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;
import viewbinding.ViewBindingFinder;

import com.dalsatec.android.personnurse.R;

/**
 * View binding for the report and record section. It is built only through bind, after every child
 * has been found.
 */
public final class ReportRecordBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView ivTipReportRecord;

  @NonNull
  public final android.widget.LinearLayout llRecord;

  @NonNull
  public final android.widget.LinearLayout llReport;

  @NonNull
  public final android.widget.RelativeLayout rlRecordHealth;

  @NonNull
  public final android.widget.RelativeLayout rlReportHealth;

  @NonNull
  public final android.widget.RelativeLayout rlReportRecord;

  @NonNull
  public final android.widget.RelativeLayout rlReportRoot;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvReportRecordLookmore;

  @NonNull
  public final android.view.View viewRecord;

  @NonNull
  public final android.view.View viewReport;

  public ReportRecordBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView ivTipReportRecord,
      @NonNull android.widget.LinearLayout llRecord, @NonNull android.widget.LinearLayout llReport,
      @NonNull android.widget.RelativeLayout rlRecordHealth,
      @NonNull android.widget.RelativeLayout rlReportHealth,
      @NonNull android.widget.RelativeLayout rlReportRecord,
      @NonNull android.widget.RelativeLayout rlReportRoot, @NonNull android.widget.TextView tvRecord,
      @NonNull android.widget.TextView tvReport,
      @NonNull android.widget.TextView tvReportRecordLookmore, @NonNull android.view.View viewRecord,
      @NonNull android.view.View viewReport) {
    this.rootView = rootView;
    this.ivTipReportRecord = ivTipReportRecord;
    this.llRecord = llRecord;
    this.llReport = llReport;
    this.rlRecordHealth = rlRecordHealth;
    this.rlReportHealth = rlReportHealth;
    this.rlReportRecord = rlReportRecord;
    this.rlReportRoot = rlReportRoot;
    this.tvRecord = tvRecord;
    this.tvReport = tvReport;
    this.tvReportRecordLookmore = tvReportRecordLookmore;
    this.viewRecord = viewRecord;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up eleven children in a fixed order, stopping at the first one that is missing. The
   * exception names only that first absent id.
   */
  @NonNull
  public static ReportRecordBinding bind(@NonNull android.view.View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores the id before its lookup, so the id that failed is still held when the
    // block is left.
    missingId: {
      id = R.id.iv_tip_report_record;
      android.widget.ImageView ivTipReportRecord = (android.widget.ImageView) ViewBindingFinder.findChildViewById(rootView, id);
      if (ivTipReportRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      android.widget.LinearLayout llRecord = (android.widget.LinearLayout) ViewBindingFinder.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_report;
      android.widget.LinearLayout llReport = (android.widget.LinearLayout) ViewBindingFinder.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_record_health;
      android.widget.RelativeLayout rlRecordHealth = (android.widget.RelativeLayout) ViewBindingFinder.findChildViewById(rootView, id);
      if (rlRecordHealth == null) {
        break missingId;
      }

      id = R.id.rl_report_health;
      android.widget.RelativeLayout rlReportHealth = (android.widget.RelativeLayout) ViewBindingFinder.findChildViewById(rootView, id);
      if (rlReportHealth == null) {
        break missingId;
      }

      id = R.id.rl_report_record;
      android.widget.RelativeLayout rlReportRecord = (android.widget.RelativeLayout) ViewBindingFinder.findChildViewById(rootView, id);
      if (rlReportRecord == null) {
        break missingId;
      }

      // The root doubles as this field, with no lookup. If the root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error.
      android.widget.RelativeLayout rlReportRoot = (android.widget.RelativeLayout) rootView;

      id = R.id.tv_record;
      android.widget.TextView tvRecord = (android.widget.TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_report;
      android.widget.TextView tvReport = (android.widget.TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_record_lookmore;
      android.widget.TextView tvReportRecordLookmore = (android.widget.TextView) ViewBindingFinder.findChildViewById(rootView, id);
      if (tvReportRecordLookmore == null) {
        break missingId;
      }

      // No cast is needed here, so any view type found under this id passes.
      id = R.id.view_record;
      android.view.View viewRecord = ViewBindingFinder.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.view_report;
      android.view.View viewReport = ViewBindingFinder.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned non-null. The root appears twice in the
      // arguments, as rootView and as rlReportRoot.
      return new ReportRecordBinding((android.widget.RelativeLayout) rootView, ivTipReportRecord,
          llRecord, llReport, rlRecordHealth, rlReportHealth, rlReportRecord, rlReportRoot, tvRecord,
          tvReport, tvReportRecordLookmore, viewRecord, viewReport);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
