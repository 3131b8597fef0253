/*
 * Binds SleepEvalActivity's annotated fields to views found in a root view, and routes clicks on
 * the submit button and the two question icons to submit, tirdTip and recoverTip. Each lookup
 * requires the view to exist and, where a type is given, to have that type. The three clickable
 * views are kept so that unbind can detach their listeners. unbind clears every bound field and
 * can run once per binding.
 */
package com.dalsatec.android.v3.activity.sleepeval;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SleepEvalActivity_ViewBinding implements Unbinder {
  public SleepEvalActivity target;

  public View viewSubmit;

  public View viewTiredTip;

  public View viewRecoverTip;

  /**
   * The string passed with each lookup names the field or method that needs the view, for use in
   * the lookup's error message.
   */
  public SleepEvalActivity_ViewBinding(final SleepEvalActivity target, View source) {
    this.target = target;

    View view;
    target.beforeSleepFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_before_sleep, "field 'beforeSleepFlowLayout'", TagFlowLayout.class);
    target.bodyStatusFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_body_status, "field 'bodyStatusFlowLayout'", TagFlowLayout.class);
    target.sleepStatusFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_sleep_status, "field 'sleepStatusFlowLayout'", TagFlowLayout.class);
    target.tiredPoit = Utils.findRequiredView(source, R.id.view_ruler_point, "field 'tiredPoit'");
    target.tiredRuler = Utils.findRequiredViewAsType(source, R.id.iv_ruler, "field 'tiredRuler'", ImageView.class);
    target.recoverPoit = Utils.findRequiredView(source, R.id.view_recover_ruler_point, "field 'recoverPoit'");
    target.recoverRuler = Utils.findRequiredViewAsType(source, R.id.iv_recover_ruler, "field 'recoverRuler'", ImageView.class);
    target.tiredScore = Utils.findRequiredViewAsType(source, R.id.tv_sleep_tire_score, "field 'tiredScore'", TextView.class);
    target.recoverScore = Utils.findRequiredViewAsType(source, R.id.tv_recover_score, "field 'recoverScore'", TextView.class);
    target.im_tired_level = Utils.findRequiredViewAsType(source, R.id.im_tired_level, "field 'im_tired_level'", RelativeLayout.class);
    target.tv_title_descri = Utils.findRequiredViewAsType(source, R.id.tv_title_descri, "field 'tv_title_descri'", TextView.class);
    target.im_recover_level = Utils.findRequiredViewAsType(source, R.id.im_recover_level, "field 'im_recover_level'", RelativeLayout.class);
    target.tv_recover_descri = Utils.findRequiredViewAsType(source, R.id.tv_recover_descri, "field 'tv_recover_descri'", TextView.class);
    target.rg_tired_level = Utils.findRequiredViewAsType(source, R.id.rg_tired_level, "field 'rg_tired_level'", RadioGroup.class);
    target.rg_recover_level = Utils.findRequiredViewAsType(source, R.id.rg_recover_level, "field 'rg_recover_level'", RadioGroup.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // bt_submit serves as both a field and a click target, so it is found once as a View and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // This icon is only a click target, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_ques_tired, "method 'tirdTip'");
    viewTiredTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tirdTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ques_recover, "method 'recoverTip'");
    viewRecoverTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverTip();
      }
    });
  }

  @Override
  public void unbind() {
    SleepEvalActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beforeSleepFlowLayout = null;
    target.bodyStatusFlowLayout = null;
    target.sleepStatusFlowLayout = null;
    target.tiredPoit = null;
    target.tiredRuler = null;
    target.recoverPoit = null;
    target.recoverRuler = null;
    target.tiredScore = null;
    target.recoverScore = null;
    target.im_tired_level = null;
    target.tv_title_descri = null;
    target.im_recover_level = null;
    target.tv_recover_descri = null;
    target.rg_tired_level = null;
    target.rg_recover_level = null;
    target.etRemark = null;
    target.btSubmit = null;

    // Removing the listeners drops their references to the activity held by the anonymous classes.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTiredTip.setOnClickListener(null);
    viewTiredTip = null;
    viewRecoverTip.setOnClickListener(null);
    viewRecoverTip = null;
  }
}
