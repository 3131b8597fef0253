/*
 * Fills the activity's uric acid EditText field from the given layout root and clears it again in
 * unbind; Utils fails the lookup if the view is missing or of another type.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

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
        // Unbind is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUricacid_record = null;
    }
}
