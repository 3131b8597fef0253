/*
 * Wires BloodOxygenSaturationActivity's pager, tab layout and date label to views found by id in
 * the given root, and routes clicks on the date row to rl_health_date. unbind reverses this by
 * nulling the three fields and detaching the click listener, and it may run only once per binding.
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

public class BloodOxygenSaturationActivity_ViewBinding implements Unbinder {
    private BloodOxygenSaturationActivity target;

    private View dateView;

    public BloodOxygenSaturationActivity_ViewBinding(final BloodOxygenSaturationActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'mViewPager'", ViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'mTablayout'", TabLayout.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mDate'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
        // Kept so unbind can remove the listener installed below.
        dateView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not ask the picker to show twice.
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
        // A second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
        target.mDate = null;

        dateView.setOnClickListener(null);
        dateView = null;
    }
}
