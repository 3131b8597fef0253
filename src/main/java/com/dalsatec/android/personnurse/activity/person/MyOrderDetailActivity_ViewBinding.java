/*
 * Attaches the views of MyOrderDetailActivity's layout to its fields through ButterKnife, and
 * detaches them again. The constructor looks up each view by id under the source view and stores
 * it in the matching field of the target. unbind sets the same fields to null and drops the target
 * reference. Only one unbind may follow each construction, because a second call finds the target
 * already null and throws.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it, and unbind clears it; a null
   * value marks the bindings as already cleared.
   */
  public MyOrderDetailActivity target;

  /**
   * findRequiredViewAsType fails when an id is not found under source or the view is not of the
   * requested class. The quoted field text is what appears in that failure message.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    target.mTvProcess1 = Utils.findRequiredViewAsType(source, R.id.tv_process_1, "field 'mTvProcess1'", TextView.class);
    target.mRvProcess1 = Utils.findRequiredViewAsType(source, R.id.iv_process_1, "field 'mRvProcess1'", ImageView.class);
    target.mProcessDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_process_desc_1, "field 'mProcessDesc1'", TextView.class);
    // The two divider views use findRequiredView, which does no class check, so they are stored as
    // plain View.
    target.mViewMyorderDetail_1 = Utils.findRequiredView(source, R.id.view_myorder_detail_1, "field 'mViewMyorderDetail_1'");
    target.mTvProcess2 = Utils.findRequiredViewAsType(source, R.id.tv_process_2, "field 'mTvProcess2'", TextView.class);
    target.mRvProcess2 = Utils.findRequiredViewAsType(source, R.id.iv_process_2, "field 'mRvProcess2'", ImageView.class);
    target.mProcessDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_process_desc_2, "field 'mProcessDesc2'", TextView.class);
    target.mViewMyorderDetail_2 = Utils.findRequiredView(source, R.id.view_myorder_detail_2, "field 'mViewMyorderDetail_2'");
    target.mTvProcess3 = Utils.findRequiredViewAsType(source, R.id.tv_process_3, "field 'mTvProcess3'", TextView.class);
    target.mRvProcess3 = Utils.findRequiredViewAsType(source, R.id.iv_process_3, "field 'mRvProcess3'", ImageView.class);
    target.mProcessDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_process_desc_3, "field 'mProcessDesc3'", TextView.class);
    target.mMyorderOrderid = Utils.findRequiredViewAsType(source, R.id.tv_myorder_orderid, "field 'mMyorderOrderid'", TextView.class);
    target.mMyorderServicetarget = Utils.findRequiredViewAsType(source, R.id.tv_myorder_servicetarget, "field 'mMyorderServicetarget'", TextView.class);
    target.mMyorderServiceDoctor = Utils.findRequiredViewAsType(source, R.id.tv_myorder_servicedoctor, "field 'mMyorderServiceDoctor'", TextView.class);
    target.mMyorderServiceproject = Utils.findRequiredViewAsType(source, R.id.tv_myorder_serviceproject, "field 'mMyorderServiceproject'", TextView.class);
    target.mMyorderServicedate = Utils.findRequiredViewAsType(source, R.id.tv_myorder_servicedate, "field 'mMyorderServicedate'", TextView.class);
    target.mMyorderSpecialinstruction = Utils.findRequiredViewAsType(source, R.id.tv_myorder_special_instruction, "field 'mMyorderSpecialinstruction'", TextView.class);
    target.mMyorderDisabledesc = Utils.findRequiredViewAsType(source, R.id.tv_myorder_disable_desc, "field 'mMyorderDisabledesc'", TextView.class);
    target.mMyorderGuadienceSuggest = Utils.findRequiredViewAsType(source, R.id.tv_myorder_guadience_suggest, "field 'mMyorderGuadienceSuggest'", TextView.class);
    target.mMyorderRemark = Utils.findRequiredViewAsType(source, R.id.tv_myorder_remark, "field 'mMyorderRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so that the assignments below
    // can still reach it. A repeated call finds null here and throws IllegalStateException.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProcess1 = null;
    target.mRvProcess1 = null;
    target.mProcessDesc1 = null;
    target.mViewMyorderDetail_1 = null;
    target.mTvProcess2 = null;
    target.mRvProcess2 = null;
    target.mProcessDesc2 = null;
    target.mViewMyorderDetail_2 = null;
    target.mTvProcess3 = null;
    target.mRvProcess3 = null;
    target.mProcessDesc3 = null;
    target.mMyorderOrderid = null;
    target.mMyorderServicetarget = null;
    target.mMyorderServiceDoctor = null;
    target.mMyorderServiceproject = null;
    target.mMyorderServicedate = null;
    target.mMyorderSpecialinstruction = null;
    target.mMyorderDisabledesc = null;
    target.mMyorderGuadienceSuggest = null;
    target.mMyorderRemark = null;
  }
}
