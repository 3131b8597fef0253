/*
 * Connects HeartRecordChangeActivity to its layout: the constructor looks up three required views
 * and routes taps on the date row to rl_health_date, and unbind clears all of it, once.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class HeartRecordChangeActivity_ViewBinding implements Unbinder {
  private HeartRecordChangeActivity target;

  private View rlHealthDateView;

  public HeartRecordChangeActivity_ViewBinding(final HeartRecordChangeActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mDate'", TextView.class);
    // The row view is kept only so unbind can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
    rlHealthDateView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view){
        target.rl_health_date(view);
      }
    });
  }

  @Override
  public void unbind() {
    HeartRecordChangeActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTablayout = null;
    target.mDate = null;

    // Detaching the listener stops late taps from reaching an activity whose fields are already
    // null.
    rlHealthDateView.setOnClickListener(null);
    rlHealthDateView = null;

  }
}
