/*
 * Binds UricAcidRecordActivity's reading field, and later clears it.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUricacid_record = null;
  }
}
