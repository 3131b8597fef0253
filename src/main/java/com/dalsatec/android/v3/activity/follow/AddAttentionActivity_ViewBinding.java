/*
 * Connects AddAttentionActivity to its layout: the constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, and routes clicks on the submit
 * button to submit(). unbind clears those six fields, detaches the click listener and drops its
 * reference to the activity. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.dalsatec.android.v3.activity.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.childrennurse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddAttentionActivity_ViewBinding implements Unbinder {
  public AddAttentionActivity target;

  public View submitView;

  @UiThread
  public AddAttentionActivity_ViewBinding(final AddAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'msg'", LimitLengthEditext.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'circleImageView'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_attention_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_attention_phone, "field 'phone'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_attention_gender, "field 'ivGender'", ImageView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // findRequiredView fails at bind time if the layout has no bt_submit view; the description
    // string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener drops repeat taps arriving before it re-enables, so a quick double
    // tap sends one addAttention request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.circleImageView = null;
    target.name = null;
    target.phone = null;
    target.ivGender = null;
    target.rlTime = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
