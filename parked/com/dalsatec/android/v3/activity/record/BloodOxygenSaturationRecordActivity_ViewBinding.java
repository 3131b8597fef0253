/*
 * Looks up seven widgets in a source view by resource id and stores them in fields of a
 * BloodOxygenSaturationRecordActivity, then clears those fields again on unbind. The parent
 * binding handles the inherited views: the constructor runs it before this class's lookups, and
 * unbind clears this class's fields before handing over to it.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BloodOxygenSaturationRecordActivity_ViewBinding extends BaseRecoredActivity_ViewBinding {
  public BloodOxygenSaturationRecordActivity target;

  public BloodOxygenSaturationRecordActivity_ViewBinding(BloodOxygenSaturationRecordActivity target,
      View source) {
    // Inherited views are bound before the seven below.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type, and
    // the quoted text names the field in that error.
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
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox1 = null;
    target.mCheckBox2 = null;
    target.mCheckBox3 = null;
    target.mCheckBox4 = null;
    target.mCheckBox5 = null;
    target.mHeartNormal = null;
    target.mRecoedTip = null;

    // The parent's fields are cleared only after this class's own.
    super.unbind();
  }
}
