/*
 * Finds four views in the given root view and assigns them to HealthDataActivity's fields, then
 * attaches a click listener on the health_data view that calls the activity's health_data method.
 * unbind reverses both: it clears the fields and removes the listener. The bound views must exist
 * in the layout with the expected types, or construction fails.
 */
package com.dalsatec.android.personnurse.activity.health;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.childrennurse.R;

public class HealthDataActivity_ViewBinding implements Unbinder {
  public HealthDataActivity target;

  /**
   * The clicked view is kept here so that unbind can remove its listener later.
   */
  public View healthDataView;

  public HealthDataActivity_ViewBinding(final HealthDataActivity target, View source) {
    this.target = target;

    target.health_data_viewpage = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'health_data_viewpage'", ViewPager.class);
    target.health_data_tablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'health_data_tablayout'", TabLayout.class);
    target.health_data_text = Utils.findRequiredViewAsType(source, R.id.health_data_text, "field 'health_data_text'", TextView.class);
    target.health_data_type = Utils.findRequiredViewAsType(source, R.id.health_data_type, "field 'health_data_type'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.health_data, "method 'health_data'");
    healthDataView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.health_data(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthDataActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.health_data_viewpage = null;
    target.health_data_tablayout = null;
    target.health_data_text = null;
    target.health_data_type = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // released.
    healthDataView.setOnClickListener(null);
    healthDataView = null;
  }
}
