/*
 * Connects the activity's seven view fields to views looked up by id in a source view, and
 * releases them again in unbind. The constructor fills each field through ButterKnife's
 * findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind may run
 * once: it nulls the stored target and every field, and a second call throws.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 心率录入
 */

public class HeartRecordActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null after construction, null once unbind has run.
   */
  public HeartRecordActivity target;

  public HeartRecordActivity_ViewBinding(HeartRecordActivity target, View source) {
    this.target = target;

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
    HeartRecordActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call hits the check above.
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
