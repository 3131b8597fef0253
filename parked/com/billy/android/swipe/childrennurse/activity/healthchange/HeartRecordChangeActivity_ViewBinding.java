/*
 * Binds the date text, pager and tab layout of HeartRecordChangeActivity, and routes clicks on the
 * date row to rl_health_date. unbind nulls those fields and removes the click listener.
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

public class HeartRecordChangeActivity_ViewBinding implements Unbinder {
    public HeartRecordChangeActivity target;

    public View dateView;

    public HeartRecordChangeActivity_ViewBinding(HeartRecordChangeActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'mViewPager'", ViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'mTablayout'", TabLayout.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mDate'", TextView.class);

        // The row is kept in dateView only so that unbind can remove its listener later.
        dateView = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");

        // The debouncing listener ignores a second click that arrives while one is still being
        // handled, so a double tap does not open the picker twice.
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls through the constructor's captured target, not the field, so only removing
                // the listener in unbind stops these calls.
                target.rl_health_date(view);
            }
        });

    }

    @Override
    public void unbind() {
        HeartRecordChangeActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
        target.mDate = null;

        // The listener is removed before the reference is dropped, so the row no longer points
        // back at the activity.
        dateView.setOnClickListener(null);
        dateView = null;

    }
}
