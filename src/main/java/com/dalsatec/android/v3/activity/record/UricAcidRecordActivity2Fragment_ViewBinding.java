/*
 * Binds the fragment's uric-acid entry box to its field from the inflated view, and nulls it on
 * unbind. It has no parent binding, so unbind calls no super. A missing or mistyped id fails the
 * lookup at once.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class UricAcidRecordActivity2Fragment_ViewBinding implements Unbinder {
    public UricAcidRecordActivity2Fragment target;

    public UricAcidRecordActivity2Fragment_ViewBinding(UricAcidRecordActivity2Fragment target, View source) {
        this.target = target;

        target.mUricacid_record = Utils.findRequiredViewAsType(source, R.id.et_uricacid_record, "field 'mUricacid_record'", EditText.class);
    }

    @Override
    public void unbind() {
        UricAcidRecordActivity2Fragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUricacid_record = null;
    }
}
