/*
 * Binds UricAcidActivity's date label and routes debounced taps on the date row to rl_health_date,
 * which opens the picker. unbind reverses both.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class UricAcidActivity_ViewBinding implements Unbinder {
  public UricAcidActivity target;

  public View healthDateView;

  public UricAcidActivity_ViewBinding(final UricAcidActivity target, View source) {
    this.target = target;

    View view;
    target.mHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mHealthDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_health_date, "method 'rl_health_date'");
    healthDateView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so the picker is not asked to
    // open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_health_date(v);
      }
    });
  }

  @Override
  public void unbind() {
    UricAcidActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHealthDate = null;

    // Removing the listener drops the click handler's reference to the activity.
    healthDateView.setOnClickListener(null);
    healthDateView = null;
  }
}
