/*
 * Binds FamilyDoctorFrament's pager and tab views from its root view, and clears them again on
 * unbind.
 */
package com.dalsatec.android.personnurse.activity.myorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class FamilyDoctorFrament_ViewBinding implements Unbinder {
    public FamilyDoctorFrament target;

    public FamilyDoctorFrament_ViewBinding(FamilyDoctorFrament target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another type; the field text names the
        // field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        FamilyDoctorFrament target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
    }
}
