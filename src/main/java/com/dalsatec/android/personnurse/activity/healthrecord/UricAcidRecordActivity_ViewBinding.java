/*
 * Links the uric-acid input box in the given root view to UricAcidRecordActivity's
 * mUricacid_record field, and unbind sets that field back to null.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class UricAcidRecordActivity_ViewBinding implements Unbinder {
  public UricAcidRecordActivity target;

  public UricAcidRecordActivity_ViewBinding(UricAcidRecordActivity target, View source) {
    this.target = target;

    target.mUricacid_record = Utils.findRequiredViewAsType(source, R.id.et_uricacid_record, "field 'mUricacid_record'", EditText.class);
  }

  @Override
  public void unbind() {
    UricAcidRecordActivity target = this.target;
    // Since this.target is cleared on the first call, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUricacid_record = null;
  }
}
