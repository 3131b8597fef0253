/*
 * Binds the views of a RegisterActivity layout to its fields and routes clicks on nine views to
 * its handler methods, using ButterKnife's lookup helpers. The constructor expects the inflated
 * layout as source, and Utils throws if a required id is missing or has the wrong type. Each
 * clickable view is kept in a field so that unbind can detach its listener later. unbind clears
 * the target's fields and listeners, and a second call throws.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public RegisterActivity target;

  /**
   * Click views are held only so that unbind can remove their listeners; some of them, such as
   * this one, are also cast into a target field.
   */
  public View viewGetverifycode;

  public View viewTvSecret;

  public View viewTvSecret1;

  public View viewRlRegisterAddress;

  public View viewLoginLogin;

  public View viewRegisterPhoneDelete;

  public View viewLoginPasswordDelete;

  public View viewLoginPasswordDelete1;

  public View viewRlRegisterType;

  /**
   * The one local view is reused for every click binding, so each lookup is cast, stored and given
   * its listener before the next id replaces it. A lookup that fails throws from Utils, and any
   * fields bound before it stay set on the target.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.register_password1 = Utils.findRequiredViewAsType(source, R.id.register_password1, "field 'register_password1'", CanNotPasteEditView.class);
    target.register_password2 = Utils.findRequiredViewAsType(source, R.id.register_password2, "field 'register_password2'", CanNotPasteEditView.class);
    // The description names both the field and the handler, so an error from Utils can point at
    // either binding.
    view = Utils.findRequiredView(source, R.id.getverifycode, "field 'getverifycode' and method 'login_getverifycode'");
    target.getverifycode = Utils.castView(view, R.id.getverifycode, "field 'getverifycode'", TextView.class);
    viewGetverifycode = view;
    // DebouncingOnClickListener drops a second click that arrives before it has been re-enabled on
    // the main thread, so a quick double tap reaches login_getverifycode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_getverifycode(v);
      }
    });
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
    target.cbDisplayPassword1 = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword1, "field 'cbDisplayPassword1'", CheckBox.class);
    target.cb_selectbed = Utils.findRequiredViewAsType(source, R.id.cb_selectbed, "field 'cb_selectbed'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tv_secret' and method 'tv_secret'");
    target.tv_secret = Utils.castView(view, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    viewTvSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_secret(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret1, "field 'tv_secret1' and method 'tv_secret1'");
    target.tv_secret1 = Utils.castView(view, R.id.tv_secret1, "field 'tv_secret1'", TextView.class);
    viewTvSecret1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_secret1(v);
      }
    });
    target.tv_register_type = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'tv_register_type'", TextView.class);
    target.register_invitationcode = Utils.findRequiredViewAsType(source, R.id.register_invitationcode, "field 'register_invitationcode'", CanNotPasteEditView.class);
    view = Utils.findRequiredView(source, R.id.rl_register_address, "field 'rl_register_address' and method 'rl_register_address'");
    target.rl_register_address = Utils.castView(view, R.id.rl_register_address, "field 'rl_register_address'", RelativeLayout.class);
    viewRlRegisterAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_register_address(v);
      }
    });
    target.tv_register_address = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tv_register_address'", TextView.class);
    target.register_address1 = Utils.findRequiredViewAsType(source, R.id.register_address1, "field 'register_address1'", CanNotPasteEditView.class);
    target.register_name = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'register_name'", CanNotPasteEditView.class);
    // This view and the next four are bound for clicks only and go into no target field, so the
    // activity cannot read them through its fields.
    view = Utils.findRequiredView(source, R.id.login_login, "method 'login_login'");
    viewLoginLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_login(v);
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
    view = Utils.findRequiredView(source, R.id.rl_register_type, "method 'rl_register_type'");
    viewRlRegisterType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_register_type(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the activity drop the view hierarchy, and any use of
    // these fields after unbind sees null.
    target.register_phone = null;
    target.register_code = null;
    target.register_password1 = null;
    target.register_password2 = null;
    target.getverifycode = null;
    target.cbDisplayPassword = null;
    target.cbDisplayPassword1 = null;
    target.cb_selectbed = null;
    target.tv_secret = null;
    target.tv_secret1 = null;
    target.tv_register_type = null;
    target.register_invitationcode = null;
    target.rl_register_address = null;
    target.tv_register_address = null;
    target.register_address1 = null;
    target.register_name = null;

    // Each listener is removed before its view field is cleared, because after nulling the field
    // there is no handle left to detach the anonymous listener, which holds the target.
    viewGetverifycode.setOnClickListener(null);
    viewGetverifycode = null;
    viewTvSecret.setOnClickListener(null);
    viewTvSecret = null;
    viewTvSecret1.setOnClickListener(null);
    viewTvSecret1 = null;
    viewRlRegisterAddress.setOnClickListener(null);
    viewRlRegisterAddress = null;
    viewLoginLogin.setOnClickListener(null);
    viewLoginLogin = null;
    viewRegisterPhoneDelete.setOnClickListener(null);
    viewRegisterPhoneDelete = null;
    viewLoginPasswordDelete.setOnClickListener(null);
    viewLoginPasswordDelete = null;
    viewLoginPasswordDelete1.setOnClickListener(null);
    viewLoginPasswordDelete1 = null;
    viewRlRegisterType.setOnClickListener(null);
    viewRlRegisterType = null;
  }
}
