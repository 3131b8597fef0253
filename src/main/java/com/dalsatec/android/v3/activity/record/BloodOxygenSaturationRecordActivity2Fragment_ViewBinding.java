/*
 * Looks up the fragment's seven widgets by resource id in the given root view, assigns them to its
 * fields, and clears them on unbind. It implements Unbinder directly with no parent binding, so
 * there is no inherited binding to run first or to hand over to when unbinding.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class BloodOxygenSaturationRecordActivity2Fragment_ViewBinding implements Unbinder
{
    public BloodOxygenSaturationRecordActivity2Fragment target;

    public BloodOxygenSaturationRecordActivity2Fragment_ViewBinding(BloodOxygenSaturationRecordActivity2Fragment target, View source)
    {
        // Keeps the target so unbind can reach its fields later.
        this.target = target;

        // Required lookups throw when an id is missing or the view has another type, so the root
        // view must contain all seven ids.
        target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckBox1'", CheckBox.class);
        target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckBox2'", CheckBox.class);
        target.mCheckBox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckBox3'", CheckBox.class);
        target.mCheckBox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mCheckBox4'", CheckBox.class);
        target.mCheckBox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mCheckBox5'", CheckBox.class);
        target.mHeartNormal = Utils.findRequiredViewAsType(source, R.id.et_heartrecord_normal, "field 'mHeartNormal'", EditText.class);
        target.mRecoedTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mRecoedTip'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BloodOxygenSaturationRecordActivity2Fragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target first marks the binding as cleared before the fields are
        // reset.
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
