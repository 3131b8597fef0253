/*
 * Connects RealTimeDataActivity to its layout. The constructor looks up each required view by id,
 * assigns it into the activity's public fields and routes title-left clicks to iv_title_left.
 * unbind reverses this by clearing those fields and the click listener, and it may run only once
 * per binding.
 */
package com.dalsatec.android.personnurse.activity.realtimedata;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class RealTimeDataActivity_ViewBinding implements Unbinder {
  public RealTimeDataActivity target;

  public View titleLeftView;

  public RealTimeDataActivity_ViewBinding(final RealTimeDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field description goes into that error.
    target.mBedLeft = Utils.findRequiredViewAsType(source, R.id.rl_bed_left, "field 'mBedLeft'", RelativeLayout.class);
    target.mRateLeft = Utils.findRequiredViewAsType(source, R.id.tv_rate_left, "field 'mRateLeft'", TextView.class);
    target.mBreathingLeft = Utils.findRequiredViewAsType(source, R.id.tv_breathing_left, "field 'mBreathingLeft'", TextView.class);
    target.mFrettingLeft = Utils.findRequiredViewAsType(source, R.id.tv_fretting_left, "field 'mFrettingLeft'", TextView.class);
    target.mTurnoverLeft = Utils.findRequiredViewAsType(source, R.id.tv_turnover_left, "field 'mTurnoverLeft'", TextView.class);
    target.mBedRight = Utils.findRequiredViewAsType(source, R.id.rl_bed_right, "field 'mBedRight'", RelativeLayout.class);
    target.mRateRight = Utils.findRequiredViewAsType(source, R.id.tv_rate_right, "field 'mRateRight'", TextView.class);
    target.mBreathingRight = Utils.findRequiredViewAsType(source, R.id.tv_breathing_right, "field 'mBreathingRight'", TextView.class);
    target.mFrettingRight = Utils.findRequiredViewAsType(source, R.id.tv_fretting_right, "field 'mFrettingRight'", TextView.class);
    target.mTurnoverRight = Utils.findRequiredViewAsType(source, R.id.tv_turnover_right, "field 'mTurnoverRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'iv_title_left'");
    // The view is kept so unbind can remove its listener.
    titleLeftView = view;
    // A debouncing listener drops a click that follows another too closely, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_title_left(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealTimeDataActivity target = this.target;
    // The first call nulls target, so a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's setters see null views and skip their writes.
    target.mBedLeft = null;
    target.mRateLeft = null;
    target.mBreathingLeft = null;
    target.mFrettingLeft = null;
    target.mTurnoverLeft = null;
    target.mBedRight = null;
    target.mRateRight = null;
    target.mBreathingRight = null;
    target.mFrettingRight = null;
    target.mTurnoverRight = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
