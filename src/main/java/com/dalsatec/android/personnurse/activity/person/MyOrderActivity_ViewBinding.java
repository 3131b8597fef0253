/*
 * Looks up the pager, tab group, family doctor radio button and title text by id in the given root
 * and assigns them to MyOrderActivity's fields. unbind sets them back to null and throws if called
 * a second time. The tab and back-arrow click listeners are not set here; MyOrderActivity attaches
 * them itself.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        // The view with id viewpager must be a FixedViewPager, or findRequiredViewAsType fails
        // with an error naming the field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_myorder, "field 'mRadioGroup'", RadioGroup.class);
        target.familyRadio = Utils.findRequiredViewAsType(source, R.id.rb_myorder_familydoctor, "field 'familyRadio'", RadioButton.class);
        target.tvMyorderTitle = Utils.findRequiredViewAsType(source, R.id.tv_myorder_title, "field 'tvMyorderTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mRadioGroup = null;
        target.familyRadio = null;
        target.tvMyorderTitle = null;
    }
}
