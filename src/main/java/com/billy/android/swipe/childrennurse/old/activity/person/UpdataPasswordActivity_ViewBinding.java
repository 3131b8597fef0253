/*
 * Connects UpdataPasswordActivity's submit button and three password fields to views in its
 * layout, and releases them again. The constructor looks each view up by id under source and
 * stores it on the target. unbind clears the same four fields and can run only once per binding.
 */
package com.billy.android.swipe.childrennurse.old.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class UpdataPasswordActivity_ViewBinding implements Unbinder {
  public UpdataPasswordActivity target;

  public UpdataPasswordActivity_ViewBinding(UpdataPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.password_1 = Utils.findRequiredViewAsType(source, R.id.password_1, "field 'password_1'", EditText.class);
    target.password_2 = Utils.findRequiredViewAsType(source, R.id.password_2, "field 'password_2'", EditText.class);
    target.password_3 = Utils.findRequiredViewAsType(source, R.id.password_3, "field 'password_3'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdataPasswordActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.password_1 = null;
    target.password_2 = null;
    target.password_3 = null;
  }
}
