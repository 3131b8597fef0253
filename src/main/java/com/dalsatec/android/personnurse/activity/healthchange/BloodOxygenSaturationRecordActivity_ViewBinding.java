/*
 * Binds the five EditText fields of BloodOxygenSaturationRecordActivity to views found by id in
 * the given source view, and clears them again in unbind. The quoted field names only describe the
 * view in the exception that Butter Knife's lookup throws when a view is missing or of the wrong
 * type.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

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
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeartrecord_normal = null;
    target.mHeartrecord_sport_l = null;
    target.mHeartrecord_sport_m = null;
    target.mHeartrecord_sport_h = null;
    target.mHeartrecord_sleep = null;
  }
}
