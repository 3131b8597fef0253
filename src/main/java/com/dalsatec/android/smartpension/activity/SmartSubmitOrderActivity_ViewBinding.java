/*
 * Wires the thirteen view fields and two click handlers of SmartSubmitOrderActivity. The
 * constructor finds each view by id, keeps the two clickable views, and attaches debounced
 * listeners that forward to rl_submitorder_2 and support_service_submit. unbind clears the target,
 * nulls every field and detaches both listeners.
 */
package com.dalsatec.android.smartpension.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SmartSubmitOrderActivity_ViewBinding implements Unbinder {
  public SmartSubmitOrderActivity target;

  /**
   * Holds the time row view so that unbind can remove its click listener.
   */
  public View submitView;

  /**
   * Holds the submit button view so that unbind can remove its click listener.
   */
  public View serviceSubmitView;

  public SmartSubmitOrderActivity_ViewBinding(final SmartSubmitOrderActivity target, View source) {
    this.target = target;

    // A scratch reference reused for the two clickable views below.
    View view;
    target.mSubmitOrderName = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_name, "field 'mSubmitOrderName'", TextView.class);
    target.mSubmitOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_submintorder_phone, "field 'mSubmitOrderPhone'", TextView.class);
    target.mSubmitOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_submintorder_address, "field 'mSubmitOrderAddress'", TextView.class);
    target.mOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_orderservice_time, "field 'mOrderServiceTime'", TextView.class);
    target.mOrderServicePerson = Utils.findRequiredViewAsType(source, R.id.tv_orderservice_person, "field 'mOrderServicePerson'", TextView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mServiceName'", TextView.class);
    target.mServiceProvider = Utils.findRequiredViewAsType(source, R.id.tv_service_provider, "field 'mServiceProvider'", TextView.class);
    target.mProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'mProjectPrice'", TextView.class);
    target.mServiceRemark = Utils.findRequiredViewAsType(source, R.id.et_service_remark, "field 'mServiceRemark'", EditText.class);
    target.mProjectPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_project_price_1, "field 'mProjectPrice1'", TextView.class);
    target.mProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_producticon, "field 'mProductIcon'", ImageView.class);
    target.mSubmitPayType = Utils.findRequiredViewAsType(source, R.id.rl_submitorder_13, "field 'mSubmitPayType'", RelativeLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // Looked up without a cast; the message names the handler method, so a missing id points to
    // rl_submitorder_2.
    view = Utils.findRequiredView(source, R.id.rl_submitorder_2, "method 'rl_submitorder_2'");
    submitView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous click
    // has been handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_submitorder_2(v);
      }
    });
    // The same pattern for the submit button, forwarding to support_service_submit.
    view = Utils.findRequiredView(source, R.id.support_service_submit, "method 'support_service_submit'");
    serviceSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.support_service_submit(v);
      }
    });
  }

  @Override
  public void unbind() {
    SmartSubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails at the check above.
    this.target = null;

    target.mSubmitOrderName = null;
    target.mSubmitOrderPhone = null;
    target.mSubmitOrderAddress = null;
    target.mOrderServiceTime = null;
    target.mOrderServicePerson = null;
    target.mServiceName = null;
    target.mServiceProvider = null;
    target.mProjectPrice = null;
    target.mServiceRemark = null;
    target.mProjectPrice1 = null;
    target.mProductIcon = null;
    target.mSubmitPayType = null;
    target.mTvPayType = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    submitView.setOnClickListener(null);
    submitView = null;
    serviceSubmitView.setOnClickListener(null);
    serviceSubmitView = null;
  }
}
