/*
 * Connects MainActivity's four view fields to views found by id under the source view, and clears
 * them again on unbind.
 */
package com.dalsatec.android.v3.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.swipe.childrennurse.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing or the view has
   * another type, so a layout mismatch shows up at bind time.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'group'", RadioGroup.class);
    target.vs_guide = Utils.findRequiredViewAsType(source, R.id.vs_guide, "field 'vs_guide'", ViewStub.class);
    target.vs_guide4Service = Utils.findRequiredViewAsType(source, R.id.vs_guide_4_service, "field 'vs_guide4Service'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding works once: the target reference is cleared first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.group = null;
    target.vs_guide = null;
    target.vs_guide4Service = null;
  }
}
