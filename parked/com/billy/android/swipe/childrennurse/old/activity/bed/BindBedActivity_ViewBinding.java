/*
 * Connects BindBedActivity's view fields and click handlers to views in the inflated layout, then
 * undoes this in unbind. The constructor looks up four fields as typed views, then looks up four
 * clickable views. It keeps each clickable view in a field so unbind can remove its listener.
 * Every click goes through a DebouncingOnClickListener before it reaches the activity method.
 * unbind works once per binding.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BindBedActivity_ViewBinding implements Unbinder {
  public BindBedActivity target;

  public View viewBtnLinknewbed;

  public View viewBtnLinknewbed1;

  public View viewIvBedUnbind;

  public View viewTvBindbedTip2;

  public BindBedActivity_ViewBinding(final BindBedActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has a different
    // type, and the description string names the field in that error.
    target.tv_bindbed_tx3 = Utils.findRequiredViewAsType(source, R.id.tv_bindbed_tx3, "field 'tv_bindbed_tx3'", TextView.class);
    target.rl_bindbed = Utils.findRequiredViewAsType(source, R.id.rl_bindbed, "field 'rl_bindbed'", RelativeLayout.class);
    target.rl_bindbed_tip = Utils.findRequiredViewAsType(source, R.id.rl_bindbed_tip, "field 'rl_bindbed_tip'", RelativeLayout.class);
    target.tv_bindbed_tx1 = Utils.findRequiredViewAsType(source, R.id.tv_bindbed_tx1, "field 'tv_bindbed_tx1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bed_unbind, "method 'iv_bed_unbind'");
    viewIvBedUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_bed_unbind(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_linknewbed, "method 'btn_linknewbed'");
    viewBtnLinknewbed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_linknewbed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_linknewbed1, "method 'btn_linknewbed1'");
    viewBtnLinknewbed1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_linknewbed1(v);
      }
    });
    // The tip text view is wired to the activity method named rl_bindbed_tip.
    view = Utils.findRequiredView(source, R.id.tv_bindbed_tip2, "method 'rl_bindbed_tip'");
    viewTvBindbedTip2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_bindbed_tip(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindBedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of clearing things twice.
    this.target = null;

    target.tv_bindbed_tx3 = null;
    target.rl_bindbed = null;
    target.rl_bindbed_tip = null;
    target.tv_bindbed_tx1 = null;

    // Removing each listener drops the anonymous listeners, which hold the activity through
    // target.
    viewIvBedUnbind.setOnClickListener(null);
    viewIvBedUnbind = null;
    viewBtnLinknewbed.setOnClickListener(null);
    viewBtnLinknewbed = null;
    viewBtnLinknewbed1.setOnClickListener(null);
    viewBtnLinknewbed1 = null;
    viewTvBindbedTip2.setOnClickListener(null);
    viewTvBindbedTip2 = null;
  }
}
