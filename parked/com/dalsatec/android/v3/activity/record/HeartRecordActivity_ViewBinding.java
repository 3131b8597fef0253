/*
 * Binds the heart-record screen's five checkboxes, its value field and its tip text from an
 * inflated view into the activity's fields, on top of the bindings its parent binding class sets
 * up. The constructor fills the fields and unbind nulls them again, and unbind can run only once
 * because it clears the target reference as its first step.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HeartRecordActivity_ViewBinding extends BaseRecoredActivity_ViewBinding {
    public HeartRecordActivity target;

    public HeartRecordActivity_ViewBinding(HeartRecordActivity target, View source) {
        // The parent constructor runs first, so its own bindings are in place before this class
        // sets the heart-record fields.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the view tree or the
        // view found is not of the requested class, so a layout without these ids fails right
        // away.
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
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox1 = null;
        target.mCheckBox2 = null;
        target.mCheckBox3 = null;
        target.mCheckBox4 = null;
        target.mCheckBox5 = null;
        target.mHeartNormal = null;
        target.mRecoedTip = null;

        // The parent's fields are released only after this class's own fields have been cleared.
        super.unbind();
    }
}
