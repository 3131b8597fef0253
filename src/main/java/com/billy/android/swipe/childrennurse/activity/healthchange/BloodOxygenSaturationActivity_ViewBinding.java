/*
 * Binds the oxygen trend screen's pager, tab strip and date label by id, and wires the date row's
 * click to rl_health_date. unbind clears those fields and the click listener; a second unbind
 * throws because target is already null.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class BloodOxygenSaturationActivity_ViewBinding implements Unbinder {
  public BloodOxygenSaturationActivity target;

  public View healthDateView;

  public BloodOxygenSaturationActivity_ViewBinding(final BloodOxygenSaturationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mDate'", TextView.class);
    // The row is kept in healthDateView only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
    healthDateView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_health_date(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BloodOxygenSaturationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTablayout = null;
    target.mDate = null;

    // Removing the listener first stops later clicks from reaching an activity whose fields are
    // already null.
    healthDateView.setOnClickListener(null);
    healthDateView = null;
  }
}
