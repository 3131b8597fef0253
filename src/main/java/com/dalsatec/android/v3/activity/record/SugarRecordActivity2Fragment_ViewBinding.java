/*
 * Binds the fragment's eight check boxes, entry box and tip view to its fields from the inflated
 * view, and clears them on unbind. Unlike the activity binding, it has no parent binding, so the
 * constructor does all the lookups itself and unbind calls no super. Each lookup fails at once if
 * its id is absent from the layout or has another view type. unbind may run once only.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Implements Unbinder directly, so it binds only the fields listed here.
 */
public class SugarRecordActivity2Fragment_ViewBinding implements Unbinder {
    public SugarRecordActivity2Fragment target;

    public SugarRecordActivity2Fragment_ViewBinding(SugarRecordActivity2Fragment target, View source) {
        this.target = target;

        // These lookups must finish before the fragment's initData attaches listeners to these
        // boxes.
        target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckBox1'", CheckBox.class);
        target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckBox2'", CheckBox.class);
        target.mCheckBox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckBox3'", CheckBox.class);
        target.mCheckBox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mCheckBox4'", CheckBox.class);
        target.mCheckBox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mCheckBox5'", CheckBox.class);
        target.mCheckBox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'mCheckBox6'", CheckBox.class);
        target.mCheckBox7 = Utils.findRequiredViewAsType(source, R.id.checkbox7, "field 'mCheckBox7'", CheckBox.class);
        target.mCheckBox8 = Utils.findRequiredViewAsType(source, R.id.checkbox8, "field 'mCheckBox8'", CheckBox.class);
        target.mBloodSugar = Utils.findRequiredViewAsType(source, R.id.et_bloodsugar_1, "field 'mBloodSugar'", EditText.class);
        target.mRecoedTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mRecoedTip'", TextView.class);
    }

    @Override
    public void unbind() {
        SugarRecordActivity2Fragment target = this.target;
        // Throws on a second call because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails even if the loop below were
        // interrupted.
        this.target = null;

        // After this the fragment's view fields are null, so listeners or submitRecord must not
        // run past unbind.
        target.mCheckBox1 = null;
        target.mCheckBox2 = null;
        target.mCheckBox3 = null;
        target.mCheckBox4 = null;
        target.mCheckBox5 = null;
        target.mCheckBox6 = null;
        target.mCheckBox7 = null;
        target.mCheckBox8 = null;
        target.mBloodSugar = null;
        target.mRecoedTip = null;
    }
}
