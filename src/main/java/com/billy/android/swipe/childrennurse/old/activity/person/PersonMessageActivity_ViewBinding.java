/*
 * Connects PersonMessageActivity's @BindView fields to views found under a source view, and clears
 * them again. The constructor looks up each id with Utils.findRequiredViewAsType, which throws
 * when a view is missing or is of the wrong type, so binding either sets every field or fails.
 * unbind nulls the same fields and can run only once, because the target reference is cleared
 * first.
 */
package com.billy.android.swipe.childrennurse.old.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class PersonMessageActivity_ViewBinding implements Unbinder {
  public PersonMessageActivity target;

  public PersonMessageActivity_ViewBinding(PersonMessageActivity target, View source) {
    this.target = target;

    // The string names the field in the exception message when the view is missing or has the
    // wrong type.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.person_message_l1 = Utils.findRequiredViewAsType(source, R.id.person_message_l1, "field 'person_message_l1'", LinearLayout.class);
    target.person_message_l2 = Utils.findRequiredViewAsType(source, R.id.person_message_l2, "field 'person_message_l2'", LinearLayout.class);
    target.person_message_l3 = Utils.findRequiredViewAsType(source, R.id.person_message_l3, "field 'person_message_l3'", LinearLayout.class);
    target.person_message_l4 = Utils.findRequiredViewAsType(source, R.id.person_message_l4, "field 'person_message_l4'", LinearLayout.class);
    target.person_message_l5 = Utils.findRequiredViewAsType(source, R.id.person_message_l5, "field 'person_message_l5'", LinearLayout.class);
    target.person_message_l6 = Utils.findRequiredViewAsType(source, R.id.person_message_l6, "field 'person_message_l6'", LinearLayout.class);
    target.person_message_name = Utils.findRequiredViewAsType(source, R.id.person_message_name, "field 'person_message_name'", EditText.class);
    target.person_message_sex = Utils.findRequiredViewAsType(source, R.id.person_message_sex, "field 'person_message_sex'", TextView.class);
    target.person_message_birth = Utils.findRequiredViewAsType(source, R.id.person_message_birth, "field 'person_message_birth'", TextView.class);
    target.person_message_height = Utils.findRequiredViewAsType(source, R.id.person_message_height, "field 'person_message_height'", TextView.class);
    target.person_message_weight = Utils.findRequiredViewAsType(source, R.id.person_message_weight, "field 'person_message_weight'", TextView.class);
    target.person_message_build = Utils.findRequiredViewAsType(source, R.id.person_message_build, "field 'person_message_build'", TextView.class);
    target.register_address1 = Utils.findRequiredViewAsType(source, R.id.register_address1, "field 'register_address1'", EditText.class);
  }

  @Override
  public void unbind() {
    PersonMessageActivity target = this.target;
    // A second unbind fails here instead of silently touching an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references after
    // unbinding.
    target.submit = null;
    target.person_message_l1 = null;
    target.person_message_l2 = null;
    target.person_message_l3 = null;
    target.person_message_l4 = null;
    target.person_message_l5 = null;
    target.person_message_l6 = null;
    target.person_message_name = null;
    target.person_message_sex = null;
    target.person_message_birth = null;
    target.person_message_height = null;
    target.person_message_weight = null;
    target.person_message_build = null;
    target.register_address1 = null;
  }
}
