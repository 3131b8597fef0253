/*
 * Binds the uric-acid entry box of UricAcidRecordActivity's layout to its field after the parent
 * binding runs. unbind clears that field and then the parent's, and throws if called twice.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class UricAcidRecordActivity_ViewBinding extends BaseRecoredActivity_ViewBinding {
  public UricAcidRecordActivity target;

  public UricAcidRecordActivity_ViewBinding(UricAcidRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mUricacid_record = Utils.findRequiredViewAsType(source, R.id.et_uricacid_record, "field 'mUricacid_record'", EditText.class);
  }

  @Override
  public void unbind() {
    UricAcidRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUricacid_record = null;

    super.unbind();
  }
}
