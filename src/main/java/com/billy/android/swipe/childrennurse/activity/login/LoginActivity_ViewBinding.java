/*
 * Wires LoginActivity's views in the constructor. The three fields are looked up in source by id
 * and cast to their types. Each of the five tappable views gets a debouncing listener that passes
 * the tapped view to the matching method on target. unbind may run only once, and it clears only
 * the fields; the click listeners stay on the views.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * ButterKnife binding of the older version's LoginActivity: its fields and click handlers.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted text names the field in that error; a layout lacking any of these ids
    // cannot be bound.
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", CanNotPasteEditView.class);
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
    // ButterKnife's debouncing listener ignores a second tap that comes before the first has been
    // handled, so a quick double tap reaches login_register once.
    Utils.findRequiredView(source, R.id.login_register, "method 'login_register'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_register(p0);
      }
    });
    Utils.findRequiredView(source, R.id.login_forget, "method 'login_forget'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_forget(p0);
      }
    });
    // The view id is login_login, but the handler is target.login, the method named in the quoted
    // text.
    Utils.findRequiredView(source, R.id.login_login, "method 'login'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    Utils.findRequiredView(source, R.id.login_phone_delete, "method 'login_phone_delete'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_phone_delete(p0);
      }
    });
    Utils.findRequiredView(source, R.id.login_password_delete, "method 'login_password_delete'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_password_delete(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields, which is what lets the check above catch a repeated
    // call.
    this.target = null;
    target.login_phone = null;
    target.login_password = null;
    target.cbDisplayPassword = null;
  }
}
