/*
 * Binds and clears SmartMyOrderActivity's pager field: the constructor finds R.id.viewpager in
 * source as a FixedViewPager, and unbind nulls it.
 */
package com.dalsatec.android.smartpension.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class SmartMyOrderActivity_ViewBinding implements Unbinder {
  public SmartMyOrderActivity target;

  public SmartMyOrderActivity_ViewBinding(SmartMyOrderActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    SmartMyOrderActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
