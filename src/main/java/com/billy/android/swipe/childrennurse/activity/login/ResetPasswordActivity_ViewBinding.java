/*
 * Binds ResetPasswordActivity's three password fields and three checkboxes, and attaches click
 * handlers for the confirm button and three clear buttons. It uses ButterKnife's required-view
 * lookups, which throw when an id is missing or of the wrong type. The four clickable views are
 * kept in fields only so that unbind can remove their listeners. unbind nulls the target's fields,
 * detaches each listener and clears the target, so a second call throws.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity target;

  public View viewResetPasswordOk;

  public View viewEtPasswordDelete;

  public View viewEtPasswordDelete1;

  public View viewEtPasswordDelete2;

  /**
   * The confirm and clear views go into no target field, so the activity reaches them only through
   * its click handlers. The one local view is reused, so each lookup must be stored and wired
   * before the next.
   */
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", CanNotPasteEditView.class);
    target.et_new_password1 = Utils.findRequiredViewAsType(source, R.id.et_new_password1, "field 'et_new_password1'", CanNotPasteEditView.class);
    target.et_new_password2 = Utils.findRequiredViewAsType(source, R.id.et_new_password2, "field 'et_new_password2'", CanNotPasteEditView.class);
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
    target.cbDisplayPassword1 = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword1, "field 'cbDisplayPassword1'", CheckBox.class);
    target.cbDisplayPassword2 = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword2, "field 'cbDisplayPassword2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reset_password_ok, "method 'reset_password_ok'");
    viewResetPasswordOk = view;
    // Debouncing drops a repeat click that lands before the listener is re-enabled on the main
    // thread, which keeps one fast double tap from running reset_password_ok twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset_password_ok(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password_delete, "method 'et_password_delete'");
    viewEtPasswordDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.et_password_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password_delete1, "method 'et_password_delete1'");
    viewEtPasswordDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.et_password_delete1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password_delete2, "method 'et_password_delete2'");
    viewEtPasswordDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.et_password_delete2(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_password = null;
    target.et_new_password1 = null;
    target.et_new_password2 = null;
    target.cbDisplayPassword = null;
    target.cbDisplayPassword1 = null;
    target.cbDisplayPassword2 = null;

    // Listeners are removed before the fields are nulled, because each anonymous listener captures
    // the activity and a still-referenced view holding one would keep the activity reachable.
    viewResetPasswordOk.setOnClickListener(null);
    viewResetPasswordOk = null;
    viewEtPasswordDelete.setOnClickListener(null);
    viewEtPasswordDelete = null;
    viewEtPasswordDelete1.setOnClickListener(null);
    viewEtPasswordDelete1 = null;
    viewEtPasswordDelete2.setOnClickListener(null);
    viewEtPasswordDelete2 = null;
  }
}
