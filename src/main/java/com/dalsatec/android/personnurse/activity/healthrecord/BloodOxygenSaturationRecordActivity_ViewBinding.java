/*
 * Connects BloodOxygenSaturationRecordActivity's annotated fields to views in an inflated layout
 * and later disconnects them. The constructor looks up each of the seven views by id and type, and
 * unbind nulls the same fields; bloodOxygenPresenter is not touched here.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BloodOxygenSaturationRecordActivity_ViewBinding implements Unbinder {
  public BloodOxygenSaturationRecordActivity target;

  public BloodOxygenSaturationRecordActivity_ViewBinding(BloodOxygenSaturationRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckBox1'", CheckBox.class);
    target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckBox2'", CheckBox.class);
    target.mCheckBox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckBox3'", CheckBox.class);
    target.mCheckBox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mCheckBox4'", CheckBox.class);
    target.mCheckBox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mCheckBox5'", CheckBox.class);
    target.mHeartNormal = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_normal, "field 'mHeartNormal'", EditText.class);
    target.mRecoedTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mRecoedTip'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodOxygenSaturationRecordActivity target = this.target;
    // Since this.target is set to null just below, any second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox1 = null;
    target.mCheckBox2 = null;
    target.mCheckBox3 = null;
    target.mCheckBox4 = null;
    target.mCheckBox5 = null;
    target.mHeartNormal = null;
    target.mRecoedTip = null;
  }
}
