/*
 * Binds the heart-record fragment's five checkboxes, its input field and its tip text from the
 * fragment's view into its fields, and clears them again on unbind. It implements Unbinder
 * directly with no parent binding, so the constructor and unbind handle only these seven fields,
 * and a second unbind throws because the target reference is cleared on the first.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HeartRecordActivity2Fragment_ViewBinding implements Unbinder {
    public HeartRecordActivity2Fragment target;

    public HeartRecordActivity2Fragment_ViewBinding(HeartRecordActivity2Fragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view is of another
        // class, so a layout mismatch shows up when the binding is built.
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
        HeartRecordActivity2Fragment target = this.target;
        // Guards against a double unbind, which would otherwise pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the fragment is no
        // longer held by this binding.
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
