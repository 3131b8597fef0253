/*
 * Binding helper that links the alarm screen's views to its fields and its confirm button to its
 * onClick. The constructor finds each view by id in the given root, casts it to the field's type
 * and assigns it on the activity. It also installs a debouncing listener that forwards taps on the
 * confirm button to the activity. unbind clears those fields and the listener; because target is
 * nulled first, a second call throws IllegalStateException.
 */
package com.dalsatec.android.v3.activity.wakeupcall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.view.wheel.WheelView;

public class WakeUpCallAddActivity_ViewBinding implements Unbinder {
  public WakeUpCallAddActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same button.
   */
  public View viewConfirm;

  public WakeUpCallAddActivity_ViewBinding(final WakeUpCallAddActivity target, View source) {
    this.target = target;

    View view;
    target.mWheelViewHour = Utils.findRequiredViewAsType(source, R.id.wheelview_hour, "field 'mWheelViewHour'", WheelView.class);
    target.mWheelViewMin = Utils.findRequiredViewAsType(source, R.id.wheelview_min, "field 'mWheelViewMin'", WheelView.class);
    target.mWakeCallWeek1 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week1, "field 'mWakeCallWeek1'", CheckBox.class);
    target.mWakeCallWeek2 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week2, "field 'mWakeCallWeek2'", CheckBox.class);
    target.mWakeCallWeek3 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week3, "field 'mWakeCallWeek3'", CheckBox.class);
    target.mWakeCallWeek4 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week4, "field 'mWakeCallWeek4'", CheckBox.class);
    target.mWakeCallWeek5 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week5, "field 'mWakeCallWeek5'", CheckBox.class);
    target.mWakeCallWeek6 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week6, "field 'mWakeCallWeek6'", CheckBox.class);
    target.mWakeCallWeek7 = Utils.findRequiredViewAsType(source, R.id.cb_wakecall_week7, "field 'mWakeCallWeek7'", CheckBox.class);
    // The button is looked up once and used both for the mBtnConfirm field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WakeUpCallAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelViewHour = null;
    target.mWheelViewMin = null;
    target.mWakeCallWeek1 = null;
    target.mWakeCallWeek2 = null;
    target.mWakeCallWeek3 = null;
    target.mWakeCallWeek4 = null;
    target.mWakeCallWeek5 = null;
    target.mWakeCallWeek6 = null;
    target.mWakeCallWeek7 = null;
    target.mBtnConfirm = null;

    // Detaching the listener stops later taps from reaching the activity after its fields are
    // cleared.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
