/*
 * Connects the activity's tab strip and pager fields to the views with matching ids in the
 * inflated layout, and clears those fields again on unbind.
 */
package com.billy.android.swipe.childrennurse.activity.follow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
    private AddFollowActivity target;

    public AddFollowActivity_ViewBinding(AddFollowActivity target, View source) {
        this.target = target;

        // Throws with the field name in the message if the view is absent or of another type, so a
        // layout without either id fails here rather than later on a null field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.data_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.data_viewpage, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AddFollowActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
