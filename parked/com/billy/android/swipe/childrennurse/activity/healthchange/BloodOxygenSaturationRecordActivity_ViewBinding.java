/*
 * Binds the record screen's five text fields by view id when constructed, and sets them back to
 * null in unbind. Each lookup uses findRequiredViewAsType, so a layout that lacks one of the ids,
 * or holds a different view type there, fails at bind time with the quoted field name in the
 * error.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BloodOxygenSaturationRecordActivity_ViewBinding implements Unbinder {
  public BloodOxygenSaturationRecordActivity target;

  public BloodOxygenSaturationRecordActivity_ViewBinding(
      BloodOxygenSaturationRecordActivity target, View source) {
    this.target = target;

    target.mHeartrecord_normal = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_normal, "field 'mHeartrecord_normal'", EditText.class);
    target.mHeartrecord_sport_l = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_l, "field 'mHeartrecord_sport_l'", EditText.class);
    target.mHeartrecord_sport_m = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_m, "field 'mHeartrecord_sport_m'", EditText.class);
    target.mHeartrecord_sport_h = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sport_h, "field 'mHeartrecord_sport_h'", EditText.class);
    target.mHeartrecord_sleep = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_sleep, "field 'mHeartrecord_sleep'", EditText.class);
  }

  @Override
  public void unbind() {
    BloodOxygenSaturationRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views after teardown.
    target.mHeartrecord_normal = null;
    target.mHeartrecord_sport_l = null;
    target.mHeartrecord_sport_m = null;
    target.mHeartrecord_sport_h = null;
    target.mHeartrecord_sleep = null;
  }
}
