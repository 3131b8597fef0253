/*
 * Looks up each view the product detail screen needs in the given root view and stores it in the
 * matching field of SupportProjectDetailActivity, cast to that field's type. Two views, the
 * evaluation row and the submit button, also get click listeners that forward to the activity's
 * rl_evaluate_watch and support_service_submit methods. These two views are also kept in fields
 * here so that unbind can detach their listeners. unbind nulls every field the constructor set and
 * may run only once per binding.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.banner.Banner;
import com.dalsatec.android.swipe.childrennurse.R;

public class SupportProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second call to
   * unbind is detected.
   */
  public SupportProjectDetailActivity target;

  /**
   * Evaluation row kept only so unbind can remove its click listener; the typed field on the
   * activity is nulled separately.
   */
  public View viewEvaluateWatch;

  public View viewServiceSubmit;

  /**
   * Every lookup runs in the constructor, so each required id must exist in source when the
   * binding is created. A missing id, or a view of another type, makes the lookup fail with the
   * quoted field description.
   */
  public SupportProjectDetailActivity_ViewBinding(final SupportProjectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSupportProjectDetailBanner = Utils.findRequiredViewAsType(source, R.id.banner_detail, "field 'mSupportProjectDetailBanner'", Banner.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectName'", TextView.class);
    target.mProjectEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_project_evaluate, "field 'mProjectEvaluate'", TextView.class);
    target.mProjectSalenum = Utils.findRequiredViewAsType(source, R.id.tv_project_salenum, "field 'mProjectSalenum'", TextView.class);
    target.mProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_project_time, "field 'mProjectTime'", TextView.class);
    target.mProjectDistance = Utils.findRequiredViewAsType(source, R.id.tv_project_distance, "field 'mProjectDistance'", TextView.class);
    target.mProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'mProjectPrice'", TextView.class);
    target.mRlServiceInstruction = Utils.findRequiredViewAsType(source, R.id.rl_service_instruction, "field 'mRlServiceInstruction'", RelativeLayout.class);
    target.mServiceInstruction = Utils.findRequiredViewAsType(source, R.id.tv_service_instruction, "field 'mServiceInstruction'", TextView.class);
    target.mServiceEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_service_evaluate, "field 'mServiceEvaluate'", RelativeLayout.class);
    target.mLlEvaluateList = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_list, "field 'mLlEvaluateList'", LinearLayout.class);
    // The view is fetched untyped first because it backs both a field and a click method. castView
    // then checks that it is a RelativeLayout, and the description names both uses for the error
    // text.
    view = Utils.findRequiredView(source, R.id.rl_evaluate_watch, "field 'mRlEvaluateWatch' and method 'rl_evaluate_watch'");
    target.mRlEvaluateWatch = Utils.castView(view, R.id.rl_evaluate_watch, "field 'mRlEvaluateWatch'", RelativeLayout.class);
    viewEvaluateWatch = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls rl_evaluate_watch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_evaluate_watch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.support_service_submit, "field 'mSuppoetServiceSubmit' and method 'support_service_submit'");
    target.mSuppoetServiceSubmit = Utils.castView(view, R.id.support_service_submit, "field 'mSuppoetServiceSubmit'", Button.class);
    viewServiceSubmit = view;
    // The submit button uses the same debouncing, so a rapid double tap calls
    // support_service_submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.support_service_submit(p0);
      }
    });
    target.mProjectPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_project_price_1, "field 'mProjectPrice1'", TextView.class);
    target.mNameOfCompany = Utils.findRequiredViewAsType(source, R.id.tv_nameofcompany, "field 'mNameOfCompany'", TextView.class);
    target.mServiceEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_service_evaluate_num, "field 'mServiceEvaluateNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportProjectDetailActivity target = this.target;
    // target is cleared before anything else, so a second call fails this check instead of nulling
    // the activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSupportProjectDetailBanner = null;
    target.mProjectName = null;
    target.mProjectEvaluate = null;
    target.mProjectSalenum = null;
    target.mProjectTime = null;
    target.mProjectDistance = null;
    target.mProjectPrice = null;
    target.mRlServiceInstruction = null;
    target.mServiceInstruction = null;
    target.mServiceEvaluate = null;
    target.mLlEvaluateList = null;
    target.mRlEvaluateWatch = null;
    target.mSuppoetServiceSubmit = null;
    target.mProjectPrice1 = null;
    target.mNameOfCompany = null;
    target.mServiceEvaluateNum = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    viewEvaluateWatch.setOnClickListener(null);
    viewEvaluateWatch = null;
    viewServiceSubmit.setOnClickListener(null);
    viewServiceSubmit = null;
  }
}
