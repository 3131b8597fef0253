/*
 * Looks up the tab strip and the pager in the activity's inflated view and stores them in its
 * fields. unbind nulls both and may run only once; a second call throws.
 */
package com.dalsatec.android.personnurse.activity.follow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
  public AddFollowActivity target;

  public AddFollowActivity_ViewBinding(AddFollowActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.data_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.data_viewpage, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AddFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
