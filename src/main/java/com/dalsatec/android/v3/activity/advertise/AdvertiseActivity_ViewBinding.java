/*
 * Binds AdvertiseActivity's banner field to the view with the banner id, and clears it on unbind.
 */
package com.dalsatec.android.v3.activity.advertise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.personnurse.view.banner.Banner;
import com.dalsatec.android.swipe.childrennurse.R;

public class AdvertiseActivity_ViewBinding implements Unbinder {
  public AdvertiseActivity target;

  public AdvertiseActivity_ViewBinding(AdvertiseActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_detail, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    AdvertiseActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
