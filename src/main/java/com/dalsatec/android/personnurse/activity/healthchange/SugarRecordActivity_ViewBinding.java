/*
 * Looks up SugarRecordActivity's eight blood sugar fields in the given view and assigns them to
 * the activity. unbind nulls them again.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SugarRecordActivity_ViewBinding implements Unbinder {
  public SugarRecordActivity target;

  public SugarRecordActivity_ViewBinding(SugarRecordActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at bind time, and the
    // error message names the quoted field.
    target.mBloodsugar_1 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_1, "field 'mBloodsugar_1'", EditText.class);
    target.mBloodsugar_2 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_2, "field 'mBloodsugar_2'", EditText.class);
    target.mBloodsugar_3 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_3, "field 'mBloodsugar_3'", EditText.class);
    target.mBloodsugar_4 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_4, "field 'mBloodsugar_4'", EditText.class);
    target.mBloodsugar_5 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_5, "field 'mBloodsugar_5'", EditText.class);
    target.mBloodsugar_6 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_6, "field 'mBloodsugar_6'", EditText.class);
    target.mBloodsugar_7 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_7, "field 'mBloodsugar_7'", EditText.class);
    target.mBloodsugar_8 = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_8, "field 'mBloodsugar_8'", EditText.class);
  }

  @Override
  public void unbind() {
    SugarRecordActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eight field references means the activity no longer holds the views of this
    // layout.
    target.mBloodsugar_1 = null;
    target.mBloodsugar_2 = null;
    target.mBloodsugar_3 = null;
    target.mBloodsugar_4 = null;
    target.mBloodsugar_5 = null;
    target.mBloodsugar_6 = null;
    target.mBloodsugar_7 = null;
    target.mBloodsugar_8 = null;
  }
}
