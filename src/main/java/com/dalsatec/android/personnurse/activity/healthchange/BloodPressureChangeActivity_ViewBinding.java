/*
 * Binds the pager, tab layout and date text of BloodPressureChangeActivity by id and routes clicks
 * on the date row to its rl_health_date method. The row view is kept so unbind can remove its
 * listener. Unbind also nulls the activity's fields, and unbinding twice throws.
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

public class BloodPressureChangeActivity_ViewBinding implements Unbinder {
  public BloodPressureChangeActivity target;

  public View healthDateView;

  public BloodPressureChangeActivity_ViewBinding(final BloodPressureChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
    healthDateView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has
    // finished dispatching, so a fast double tap calls rl_health_date once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_health_date(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BloodPressureChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTablayout = null;
    target.mDate = null;

    // The listener is removed so the row no longer calls into an activity whose bound fields are
    // now null.
    healthDateView.setOnClickListener(null);
    healthDateView = null;
  }
}
