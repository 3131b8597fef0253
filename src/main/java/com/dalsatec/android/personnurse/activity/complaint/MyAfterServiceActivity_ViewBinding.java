/*
 * Fills the activity's pager, tab layout and three title strings from the inflated view and its
 * resources; unbind later clears the view references.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class MyAfterServiceActivity_ViewBinding implements Unbinder {
    public MyAfterServiceActivity target;

    public MyAfterServiceActivity_ViewBinding(MyAfterServiceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field \'mViewPager\'", ViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field \'mTablayout\'", TabLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.all = res.getString(R.string.my_after_service_part1);
        target.solving = res.getString(R.string.my_after_service_part2);
        target.finished = res.getString(R.string.my_after_service_part3);
    }

    @Override
    public void unbind() {
        MyAfterServiceActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two view fields are cleared; the title strings stay set on the activity.
        target.mViewPager = null;
        target.mTablayout = null;
    }
}
