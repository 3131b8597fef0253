/*
 * Binds a layout with a relative-layout root through view binding. Besides the root, it holds a
 * tip image, two linear layouts, three relative layouts, three text views and two plain views.
 * bind searches eleven descendant ids in turn, exits at the first one missing with a
 * NullPointerException naming its resource, and then builds the binding. The root itself fills
 * both rootView and rlReportRoot, and getRoot hands back that same root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsatec.android.personnurse.R;

public final class ReportRecordBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView ivTipReportRecord;

  @NonNull
  public final android.widget.LinearLayout llRecordList;

  @NonNull
  public final android.widget.LinearLayout llReportList;

  @NonNull
  public final android.widget.RelativeLayout rlRecordTab;

  @NonNull
  public final android.widget.RelativeLayout rlReportHealth;

  /**
   * The report tab, the same view as rlReportHealth: the screen reads it under both names.
   */
  @NonNull
  public final android.widget.RelativeLayout rlReportTab;

  @NonNull
  public final android.widget.RelativeLayout rlReportRecord;

  @NonNull
  public final android.widget.RelativeLayout rlReportRoot;

  @NonNull
  public final android.widget.TextView tvRecordTab;

  @NonNull
  public final android.widget.TextView tvReportTab;

  @NonNull
  public final android.widget.TextView tvReportRecordLookmore;

  @NonNull
  public final android.view.View viewRecordTab;

  @NonNull
  public final android.view.View viewReportTab;

  /**
   * Thirteen arguments fill fourteen fields, and bind passes the same root object for both
   * rootView and rlReportRoot, so several fields can refer to one view.
   */
  public ReportRecordBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView ivTipReportRecord,
      @NonNull android.widget.LinearLayout llRecordList, @NonNull android.widget.LinearLayout llReportList,
      @NonNull android.widget.RelativeLayout rlRecordTab,
      @NonNull android.widget.RelativeLayout rlReportHealth,
      @NonNull android.widget.RelativeLayout rlReportRecord,
      @NonNull android.widget.RelativeLayout rlReportRoot, @NonNull android.widget.TextView tvRecordTab,
      @NonNull android.widget.TextView tvReportTab,
      @NonNull android.widget.TextView tvReportRecordLookmore, @NonNull android.view.View viewRecordTab,
      @NonNull android.view.View viewReportTab) {
    this.rootView = rootView;
    this.ivTipReportRecord = ivTipReportRecord;
    this.llRecordList = llRecordList;
    this.llReportList = llReportList;
    this.rlRecordTab = rlRecordTab;
    this.rlReportHealth = rlReportHealth;
    this.rlReportTab = rlReportHealth;
    this.rlReportRecord = rlReportRecord;
    this.rlReportRoot = rlReportRoot;
    this.tvRecordTab = tvRecordTab;
    this.tvReportTab = tvReportTab;
    this.tvReportRecordLookmore = tvReportRecordLookmore;
    this.viewRecordTab = viewRecordTab;
    this.viewReportTab = viewReportTab;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecordBinding bind(@NonNull android.view.View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tip_report_record;
      android.widget.ImageView ivTipReportRecord = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTipReportRecord == null) {
        break missingId;
      }

      // ll_record and ll_report fill llRecordList and llReportList; a view of another type under
      // either id throws ClassCastException at the cast instead of taking the missing-view path.
      id = R.id.ll_record;
      android.widget.LinearLayout llRecordList = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecordList == null) {
        break missingId;
      }

      id = R.id.ll_report;
      android.widget.LinearLayout llReportList = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReportList == null) {
        break missingId;
      }

      // The record tab's relative layout is found under rl_record_health, while its text view and
      // plain view use tv_record and view_record.
      id = R.id.rl_record_health;
      android.widget.RelativeLayout rlRecordTab = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecordTab == null) {
        break missingId;
      }

      id = R.id.rl_report_health;
      android.widget.RelativeLayout rlReportHealth = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReportHealth == null) {
        break missingId;
      }

      id = R.id.rl_report_record;
      android.widget.RelativeLayout rlReportRecord = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReportRecord == null) {
        break missingId;
      }

      // The root is cast without a search, so it never counts as missing; a root that is not a
      // relative layout throws here, before the later lookups run.
      android.widget.RelativeLayout rlReportRoot = (android.widget.RelativeLayout) rootView;

      id = R.id.tv_record;
      android.widget.TextView tvRecordTab = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTab == null) {
        break missingId;
      }

      id = R.id.tv_report;
      android.widget.TextView tvReportTab = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportTab == null) {
        break missingId;
      }

      id = R.id.tv_report_record_lookmore;
      android.widget.TextView tvReportRecordLookmore = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportRecordLookmore == null) {
        break missingId;
      }

      id = R.id.view_record;
      // These two are kept as plain View with no cast, so any view type found under view_record or
      // view_report is accepted.
      android.view.View viewRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordTab == null) {
        break missingId;
      }

      id = R.id.view_report;
      android.view.View viewReportTab = ViewBindings.findChildViewById(rootView, id);
      if (viewReportTab == null) {
        break missingId;
      }

      // rootView is cast again here for the first parameter, so it and rlReportRoot are the same
      // object.
      return new ReportRecordBinding((android.widget.RelativeLayout) rootView, ivTipReportRecord,
          llRecordList, llReportList, rlRecordTab, rlReportHealth, rlReportRecord, rlReportRoot, tvRecordTab,
          tvReportTab, tvReportRecordLookmore, viewRecordTab, viewReportTab);
    }
    // For example, if only view_report is absent, every earlier check passes and id still holds
    // view_report when the block exits, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
