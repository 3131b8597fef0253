/*
 * Binds four views of a MyFragment from its inflated layout into the fragment's fields, and clears
 * them again. The constructor looks each view up by id with Utils.findRequiredViewAsType, which
 * fails if the view is missing or of another type. unbind nulls those fields and the stored
 * target, so it can be called only once.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.mPersonCenterSnore = Utils.findRequiredViewAsType(source, R.id.person_center_snore, "field 'mPersonCenterSnore'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.person_center_setting_tip, "field 'mVersion'", TextView.class);
    target.mRlMyOrder = Utils.findRequiredViewAsType(source, R.id.rl_my_1, "field 'mRlMyOrder'", RelativeLayout.class);
    target.cmRlcomplaint = Utils.findRequiredViewAsType(source, R.id.rl_my_complaint, "field 'cmRlcomplaint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonCenterSnore = null;
    target.mVersion = null;
    target.mRlMyOrder = null;
    target.cmRlcomplaint = null;
  }
}
