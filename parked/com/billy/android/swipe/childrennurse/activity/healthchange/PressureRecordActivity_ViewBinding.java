/*
 * Links the eight blood pressure EditTexts in a layout to the matching fields of a
 * PressureRecordActivity, and breaks those links again. The constructor looks up each view by id
 * in source and assigns it. unbind clears the fields and may run only once.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PressureRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    public PressureRecordActivity target;

    public PressureRecordActivity_ViewBinding(PressureRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not an
        // EditText. The quoted text names the field in that error.
        target.mBloodpressure_systolic_1 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_1, "field 'mBloodpressure_systolic_1'", EditText.class);
        target.mBloodpressure_diastolic_1 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_1, "field 'mBloodpressure_diastolic_1'", EditText.class);
        target.mBloodpressure_systolic_2 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_2, "field 'mBloodpressure_systolic_2'", EditText.class);
        target.mBloodpressure_diastolic_2 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_2, "field 'mBloodpressure_diastolic_2'", EditText.class);
        target.mBloodpressure_systolic_3 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_3, "field 'mBloodpressure_systolic_3'", EditText.class);
        target.mBloodpressure_diastolic_3 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_3, "field 'mBloodpressure_diastolic_3'", EditText.class);
        target.mBloodpressure_systolic_4 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_systolic_4, "field 'mBloodpressure_systolic_4'", EditText.class);
        target.mBloodpressure_diastolic_4 = Utils.findRequiredViewAsType(source, R.id.et_bloodpressure_diastolic_4, "field 'mBloodpressure_diastolic_4'", EditText.class);
    }

    @Override
    public void unbind() {
        PressureRecordActivity target = this.target;
        // A second call to unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so that any later unbind call stops at the check above.
        this.target = null;

        // Setting the fields to null drops the activity's references to the views once the layout
        // is no longer in use.
        target.mBloodpressure_systolic_1 = null;
        target.mBloodpressure_diastolic_1 = null;
        target.mBloodpressure_systolic_2 = null;
        target.mBloodpressure_diastolic_2 = null;
        target.mBloodpressure_systolic_3 = null;
        target.mBloodpressure_diastolic_3 = null;
        target.mBloodpressure_systolic_4 = null;
        target.mBloodpressure_diastolic_4 = null;
    }
}
