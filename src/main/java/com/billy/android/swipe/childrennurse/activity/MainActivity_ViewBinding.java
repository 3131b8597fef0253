/*
 * The constructor finds each view by its id in source and stores four of them in the activity's
 * fields. It gives five more a click listener that forwards to the activity's method of the same
 * name, and unbind later clears the stored fields. Create it once after the layout is set and
 * unbind it once, because a second unbind throws.
 */
package com.billy.android.swipe.childrennurse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * ButterKnife binding of the older version's home page (MainActivity): its fields and the five
 * panels' click handlers.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null is how unbind tells that the bindings are already cleared.
   */
  public MainActivity target;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    // The quoted text names the field in the exception thrown when the id is absent or the view is
    // of another type.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.tv_homepage_message_notificationnum, "field 'mNotification'", TextView.class);
    target.tv_homepage_name = Utils.findRequiredViewAsType(source, R.id.tv_homepage_name, "field 'tv_homepage_name'", TextView.class);
    target.iv_people_info = Utils.findRequiredViewAsType(source, R.id.iv_people_info, "field 'iv_people_info'", ImageView.class);
    target.tv_homepage_tip = Utils.findRequiredViewAsType(source, R.id.tv_homepage_tip, "field 'tv_homepage_tip'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches the handler once.
    Utils.findRequiredView(source, R.id.rl_homepage_message_notification, "method 'rl_homepage_message_notification'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_homepage_message_notification(p0);
      }
    });
    Utils.findRequiredView(source, R.id.rl_people_info1, "method 'rl_people_info1'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_people_info1(p0);
      }
    });
    Utils.findRequiredView(source, R.id.rl_homepage_health_elderly, "method 'rl_homepage_health_elderly'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_homepage_health_elderly(p0);
      }
    });
    Utils.findRequiredView(source, R.id.rl_homepage_care_record, "method 'rl_homepage_care_record'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_homepage_care_record(p0);
      }
    });
    Utils.findRequiredView(source, R.id.rl_homepage_follow, "method 'rl_homepage_follow'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_homepage_follow(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only the four fields are cleared; the click listeners set in the constructor stay on the
    // views.
    target.mNotification = null;
    target.tv_homepage_name = null;
    target.iv_people_info = null;
    target.tv_homepage_tip = null;
  }
}
