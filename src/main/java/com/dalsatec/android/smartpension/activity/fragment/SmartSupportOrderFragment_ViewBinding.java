/*
 * Wires a SmartSupportOrderFragment's pager and tab views from its inflated layout and clears them
 * again. The constructor runs once on the layout root, and unbind may run only once after it,
 * because a second call finds target null and throws.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class SmartSupportOrderFragment_ViewBinding implements Unbinder {
    public SmartSupportOrderFragment target;

    public SmartSupportOrderFragment_ViewBinding(SmartSupportOrderFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        SmartSupportOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
    }
}
