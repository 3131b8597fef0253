/*
 * Binds the views of TobeAddedAttentionActivity and releases them again, in the style of
 * Butterknife's generated binders. The constructor looks up each required view in source, casts it
 * and stores it in the matching target field. It also wires rl_relation to showRelation and
 * bt_submit to submit through debouncing click listeners. Those two views are kept in fields so
 * that unbind can remove their listeners after clearing every target field. Binding is single-use:
 * once target is cleared, a second unbind throws.
 */
package com.dalsatec.android.v3.activity.follow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TobeAddedAttentionActivity_ViewBinding implements Unbinder {
  public TobeAddedAttentionActivity target;

  public View relationView;
  public View submitView;

  public TobeAddedAttentionActivity_ViewBinding(final TobeAddedAttentionActivity target,
      View source) {
    this.target = target;

    // This variable is reused for each view that needs a click listener as well as, or instead of,
    // a field.
    View view;
    target.chooseToShow = Utils.findRequiredViewAsType(source, R.id.ll_choose_show, "field 'chooseToShow'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_whether_agree, "field 'radioGroup'", RadioGroup.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // The description string names both so that a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_relation, "field 'rlRelation' and method 'showRelation'");
    target.rlRelation = Utils.castView(view, R.id.rl_relation, "field 'rlRelation'", RelativeLayout.class);
    relationView = view;
    // Butterknife's debouncing listener drops taps that arrive before the previous click is reset,
    // so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRelation();
      }
    });
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.rightHealthChange = Utils.findRequiredViewAsType(source, R.id.rl_health_change, "field 'rightHealthChange'", RelativeLayout.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'mCircleImageView'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_attention_name, "field 'mName'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.iv_attention_gender, "field 'mGender'", ImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_attention_phone, "field 'mPhone'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_attention_msg, "field 'msg'", TextView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'relation'", TextView.class);
    target.cb_remark_tip1 = Utils.findRequiredViewAsType(source, R.id.cb_remark_tip1, "field 'cb_remark_tip1'", CheckBox.class);
    target.cb_remark_tip2 = Utils.findRequiredViewAsType(source, R.id.cb_remark_tip2, "field 'cb_remark_tip2'", CheckBox.class);
    target.cb_remark_tip3 = Utils.findRequiredViewAsType(source, R.id.cb_remark_tip3, "field 'cb_remark_tip3'", CheckBox.class);
    // bt_submit has no target field, so only the view itself is kept, for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    TobeAddedAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.chooseToShow = null;
    target.radioGroup = null;
    target.rlMsg = null;
    target.rlTime = null;
    target.rlRelation = null;
    target.rlRemark = null;
    target.rightHealthChange = null;
    target.mCircleImageView = null;
    target.mName = null;
    target.mGender = null;
    target.mPhone = null;
    target.msg = null;
    target.relation = null;
    target.cb_remark_tip1 = null;
    target.cb_remark_tip2 = null;
    target.cb_remark_tip3 = null;

    // Detaching the click listeners stops these views from keeping references to the activity
    // after unbinding.
    relationView.setOnClickListener(null);
    relationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
