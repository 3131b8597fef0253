/*
 * Binds the views of SugarRecordActivity's layout to its fields and clears them again. The
 * constructor first lets the parent binding fill the base-class fields. It then looks up eight
 * check boxes, the blood-sugar entry box and the tip view by resource id. findRequiredViewAsType
 * fails at once if an id is absent or its view has another type, so these ids must stay in the
 * layout. unbind is one-shot: it nulls this class's fields and then hands off to the parent.
 */
package com.dalsatec.android.v3.activity.record;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SugarRecordActivity_ViewBinding extends BaseRecoredActivity_ViewBinding {
  public SugarRecordActivity target;

  public SugarRecordActivity_ViewBinding(SugarRecordActivity target, View source) {
    // Runs before the lookups below, so base-class fields are bound before the subclass's own.
    super(target, source);

    this.target = target;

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
    SugarRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Clears the base-class fields only after this subclass's fields are nulled, the reverse of
    // the binding order.
    super.unbind();
  }
}
