/*
 * Binds SupportOrderFragment's pager and tab views from its root view, and nulls them on unbind.
 */
package com.dalsatec.android.personnurse.activity.myorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class SupportOrderFragment_ViewBinding implements Unbinder {
    public SupportOrderFragment target;

    public SupportOrderFragment_ViewBinding(SupportOrderFragment target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another type; the field text is used in
        // that message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        SupportOrderFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
    }
}
