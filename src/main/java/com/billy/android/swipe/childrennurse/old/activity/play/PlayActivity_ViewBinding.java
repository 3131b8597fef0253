/*
 * Looks up the tab layout and the pager by id in the activity's view tree and stores them on the
 * activity. unbind clears both and throws IllegalStateException when called a second time.
 */
package com.billy.android.swipe.childrennurse.old.activity.play;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class PlayActivity_ViewBinding implements Unbinder {
  public PlayActivity target;

  public PlayActivity_ViewBinding(PlayActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
