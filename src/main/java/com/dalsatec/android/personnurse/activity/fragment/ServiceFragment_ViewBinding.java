/*
 * Finds three views in the given root view by id and assigns them to ServiceFragment's fields,
 * then sets them back to null on unbind. findRequiredViewAsType fails if a view is missing or has
 * the wrong type, so the layout must contain all three ids.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  public ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_service_healthchange, "field 'mRadioGroup'", RadioGroup.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mTitleRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.mTitleRight = null;
  }
}
