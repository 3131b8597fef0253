/*
 * Connects RegisterActivity to its layout: the constructor finds the phone, code and two password
 * fields, the verify-code button and three checkboxes and stores them in the activity, then
 * attaches debounced click listeners that call six of its handler methods. unbind reverses this by
 * clearing the activity's fields, detaching each listener and dropping the held views. unbind may
 * run only once after construction; a second call throws because target is already null.
 */
package com.dalsatec.android.personnurse.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that to detect a
   * repeat call.
   */
  public RegisterActivity target;

  /**
   * These six views are kept only so unbind can detach the listeners set on them.
   */
  public View viewGetVerifyCode;

  public View viewLoginLogin;

  public View viewLoginPasswordDelete;

  public View viewLoginPasswordDelete1;

  public View viewRegisterPhoneDelete;

  public View viewTvSecret;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is of another class; the quoted text
    // names the field in the error message.
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.register_password1 = Utils.findRequiredViewAsType(source, R.id.register_password1, "field 'register_password1'", CanNotPasteEditView.class);
    target.register_password2 = Utils.findRequiredViewAsType(source, R.id.register_password2, "field 'register_password2'", CanNotPasteEditView.class);
    // One lookup serves both the activity's getverifycode field and its click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.getverifycode, "field 'getverifycode' and method 'login_getverifycode'");
    // castView checks the view found above against TextView before it is stored in the activity.
    target.getverifycode = Utils.castView(view, R.id.getverifycode, "field 'getverifycode'", TextView.class);
    viewGetVerifyCode = view;
    // Debouncing drops a repeat tap that comes before the first has been handled, so a double tap
    // asks for one code rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_getverifycode(v);
      }
    });
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
    target.cbDisplayPassword1 = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword1, "field 'cbDisplayPassword1'", CheckBox.class);
    target.cb_selectbed = Utils.findRequiredViewAsType(source, R.id.cb_selectbed, "field 'cb_selectbed'", CheckBox.class);
    // These views are only clickable: the activity needs their clicks, not the views, so no cast
    // or field is set.
    view = Utils.findRequiredView(source, R.id.login_login, "method 'login_login'");
    viewLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "method 'tv_secret'");
    viewTvSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_secret(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_phone_delete, "method 'register_phone_delete'");
    viewRegisterPhoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_phone_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_delete, "method 'login_password_delete'");
    viewLoginPasswordDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_password_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_delete1, "method 'login_password_delete1'");
    viewLoginPasswordDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_password_delete1(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Stops a second unbind from clearing the fields of an activity this binding has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity drop its references to the views once unbinding is done.
    target.register_phone = null;
    target.register_code = null;
    target.register_password1 = null;
    target.register_password2 = null;
    target.getverifycode = null;
    target.cbDisplayPassword = null;
    target.cbDisplayPassword1 = null;
    target.cb_selectbed = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewLoginLogin.setOnClickListener(null);
    viewLoginLogin = null;
    viewTvSecret.setOnClickListener(null);
    viewTvSecret = null;
    viewRegisterPhoneDelete.setOnClickListener(null);
    viewRegisterPhoneDelete = null;
    viewLoginPasswordDelete.setOnClickListener(null);
    viewLoginPasswordDelete = null;
    viewLoginPasswordDelete1.setOnClickListener(null);
    viewLoginPasswordDelete1 = null;
  }
}
