/*
 * Connects BloodSugarChangeActivity's view fields and its date-row click handler to the inflated
 * layout, and undoes both in unbind. The constructor looks up the pager, the tab layout and the
 * date text by id, and keeps the clickable date row so that unbind can remove its listener.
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

public class BloodSugarChangeActivity_ViewBinding implements Unbinder {
    public BloodSugarChangeActivity target;

    public View healthDateView;

    public BloodSugarChangeActivity_ViewBinding(final BloodSugarChangeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, when the id is missing or the view has
        // another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'mViewPager'", ViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'mTablayout'", TabLayout.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
        healthDateView = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps does not ask the
        // picker to show more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rl_health_date(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BloodSugarChangeActivity target = this.target;
        // A second unbind is refused with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
        target.mDate = null;

        // Removing the listener stops the anonymous class from holding on to the activity.
        healthDateView.setOnClickListener(null);
        healthDateView = null;
    }
}
