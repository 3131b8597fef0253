/*
 * Connects MainActivity's pager and tab group fields to views in a given root; unbind clears them
 * and throws if run a second time.
 */
package com.dalsatec.android.shanghai.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, fails here with an error naming the field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'",
                FixedViewPager.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'group'",
                RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Nulling target first marks the binding as cleared, so a repeat call reaches the
        // exception.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.group = null;
    }
}
