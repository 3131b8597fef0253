/*
 * Binds the eight blood-pressure EditTexts of PressureRecordActivity to their layout ids and
 * clears them again on unbind. Each lookup is required and typed, so the constructor fails if any
 * id is missing or is not an EditText. unbind can run only once. Afterward the activity's fields
 * are null, so initEditTexts and onTitleRightClick must not run after it.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PressureRecordActivity_ViewBinding implements Unbinder {
  private PressureRecordActivity target;

  /**
   * Holds the activity only so unbind can null its fields. No listeners are wired here, since the
   * activity declares no click bindings.
   */
  public PressureRecordActivity_ViewBinding(PressureRecordActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which the error message reports if the id
    // is absent or has the wrong type.
    target.mBloodpressure_systolic_1 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_1, "field 'mBloodpressure_systolic_1'", EditText.class);
    target.mBloodpressure_diastolic_1 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_1, "field 'mBloodpressure_diastolic_1'", EditText.class);
    target.mBloodpressure_systolic_2 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_2, "field 'mBloodpressure_systolic_2'", EditText.class);
    target.mBloodpressure_diastolic_2 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_2, "field 'mBloodpressure_diastolic_2'", EditText.class);
    target.mBloodpressure_systolic_3 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_3, "field 'mBloodpressure_systolic_3'", EditText.class);
    target.mBloodpressure_diastolic_3 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_3, "field 'mBloodpressure_diastolic_3'", EditText.class);
    target.mBloodpressure_systolic_4 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_4, "field 'mBloodpressure_systolic_4'", EditText.class);
    target.mBloodpressure_diastolic_4 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_4, "field 'mBloodpressure_diastolic_4'", EditText.class);
  }

  @Override
  public void unbind() {
    PressureRecordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here in the same order, so a field added there
    // also needs a line here.
    target.mBloodpressure_systolic_1 = null;
    target.mBloodpressure_diastolic_1 = null;
    target.mBloodpressure_systolic_2 = null;
    target.mBloodpressure_diastolic_2 = null;
    target.mBloodpressure_systolic_3 = null;
    target.mBloodpressure_diastolic_3 = null;
    target.mBloodpressure_systolic_4 = null;
    target.mBloodpressure_diastolic_4 = null;
  }
}
