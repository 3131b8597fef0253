/*
 * Connects WorkOrderDetailActivity's nine view fields to views in its layout and releases them
 * again. The constructor looks up each id in the source view, casts the view to the field's type
 * and assigns it on the target; unbind nulls the same fields. One instance serves a single bind
 * and unbind cycle.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  public WorkOrderDetailActivity target;

  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mServiceName'", TextView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mServiceTime'", TextView.class);
    target.mServiceProblem = Utils.findRequiredViewAsType(source, R.id.tv_service_problem, "field 'mServiceProblem'", TextView.class);
    target.mServiceDetailEvaluate0 = Utils.findRequiredViewAsType(source, R.id.servicedetail_evaluate0, "field 'mServiceDetailEvaluate0'", RadioButton.class);
    target.mServiceDetailEvaluate1 = Utils.findRequiredViewAsType(source, R.id.servicedetail_evaluate1, "field 'mServiceDetailEvaluate1'", RadioButton.class);
    target.mServiceDetailEvaluate2 = Utils.findRequiredViewAsType(source, R.id.servicedetail_evaluate2, "field 'mServiceDetailEvaluate2'", RadioButton.class);
    target.mServiceDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_servicedetail_status, "field 'mServiceDetailStatus'", TextView.class);
    target.mRvImagelist = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'mRvImagelist'", RecyclerView.class);
    target.mRlServicedetail = Utils.findRequiredViewAsType(source, R.id.rl_servicedetail, "field 'mRlServicedetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views once unbinding is done.
    target.mServiceName = null;
    target.mServiceTime = null;
    target.mServiceProblem = null;
    target.mServiceDetailEvaluate0 = null;
    target.mServiceDetailEvaluate1 = null;
    target.mServiceDetailEvaluate2 = null;
    target.mServiceDetailStatus = null;
    target.mRvImagelist = null;
    target.mRlServicedetail = null;
  }
}
