/*
 * Drives a change-password screen: three checkboxes switch their edit fields between two input
 * types, and three clear buttons empty those fields. On the confirm button, the entered passwords
 * are checked in order, and the first failure shows a toast and stops. A valid entry sends the
 * account id, the old password and the new password through UserApi.updatePassword with the
 * presenter's callback. Success comes back through onResetPasswordSuccess, which opens
 * LoginActivity.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.user.UserManager;
import app.childcare.client.android.core.module.network.UserApi;
import app.auth.presenter.ResetPasswordPresenter;
import nurse.core.app.shared.common.ui.iview.ResetPasswordView;
import util.StringUtils;
import util.ToastUtils;

public class ResetPasswordActivity extends Base1Activity implements ResetPasswordView {

  @BindView(R.id.et_old_password)
  public CanNotPasteEditView et_old_password;
  @BindView(R.id.et_new_password1)
  public CanNotPasteEditView et_new_password1;
  @BindView(R.id.et_new_password2)
  public CanNotPasteEditView et_new_password2;
  @BindView(R.id.cbDisplayPassword)
  public CheckBox cbDisplayPassword;
  @BindView(R.id.cbDisplayPassword1)
  public CheckBox cbDisplayPassword1;
  @BindView(R.id.cbDisplayPassword2)
  public CheckBox cbDisplayPassword2;
  /**
   * Created in onCreate and used by reset_password_ok for its request callback.
   */
  public ResetPasswordPresenter presenter;

  /**
   * Each checkbox listener sets one input type when checked and another when unchecked, then moves
   * the cursor to the end of the current text so the caret stays after the last character once the
   * type changes.
   */
  public final void initListeners() {
    cbDisplayPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        et_old_password.setInputType(0x00000090);
      } else {
        et_old_password.setInputType(0x00000081);
      }
      et_old_password.setSelection(
          et_old_password.getText().toString().length());
    });
    cbDisplayPassword1.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        et_new_password1.setInputType(0x00000090);
      } else {
        et_new_password1.setInputType(0x00000081);
      }
      et_new_password1.setSelection(
          et_new_password1.getText().toString().length());
    });
    cbDisplayPassword2.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        et_new_password2.setInputType(0x00000090);
      } else {
        et_new_password2.setInputType(0x00000081);
      }
      et_new_password2.setSelection(
          et_new_password2.getText().toString().length());
    });
  }

  @OnClick(R.id.et_password_delete)
  public void et_password_delete(View v) {
    et_old_password.setText("");
  }

  @OnClick(R.id.et_password_delete1)
  public void et_password_delete1(View v) {
    et_new_password1.setText("");
  }

  @OnClick(R.id.et_password_delete2)
  public void et_password_delete2(View v) {
    et_new_password2.setText("");
  }

  /**
   * Called through the ResetPasswordView interface; it starts LoginActivity without finishing this
   * activity and does not use the result string.
   */
  @Override
  public void onResetPasswordSuccess(String obj) {
    Intent intent = new Intent();
    intent.setClass(this, LoginActivity.class);
    startActivity(intent);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_password_reset;
  }

  /**
   * initListeners dereferences the checkbox fields, so the views must already be bound when it is
   * called.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new ResetPasswordPresenter(this, this);
    initTitleBar(
        R.layout.old_include_back, getResources().getString(R.string.reset_psd_title), 0);
    titleDividerStub.setVisibility(View.GONE);
    initListeners();
  }

  @Override
  public void onPause() {
    super.onPause();
    hideKeyboard();
  }

  @OnClick(R.id.reset_password_ok)
  public void reset_password_ok(View v) {
    hideKeyboard();
    String s = et_old_password.getText().toString();
    if (TextUtils.isEmpty(s)) {
      ToastUtils.showToast(getResources().getString(R.string.reset_psd_old_password_null));
      return;
    }
    final String password1 = et_new_password1.getText().toString();
    if (TextUtils.isEmpty(password1)) {
      ToastUtils.showToast(getResources().getString(R.string.psd_tip));
      return;
    }
    if (!StringUtils.isValidPassword(password1)) {
      ToastUtils.showToast(getResources().getString(R.string.character_tip));
      return;
    }
    // The raw strings are compared, so passwords that differ only in case count as different.
    if (s.equals(password1)) {
      ToastUtils.showToast(getResources().getString(R.string.password_must_unequal));
      return;
    }
    String password2 = et_new_password2.getText().toString();
    if (TextUtils.isEmpty(password2)) {
      ToastUtils.showToast(getResources().getString(R.string.psd_tip1));
      return;
    }
    if (!password1.equals(password2)) {
      ToastUtils.showToast(getResources().getString(R.string.password_err));
      return;
    }
    // 发送重置密码请求
    String accoutnId = UserManager.getInstance().getAccountId();
    try {
      // The account id and new password are given to the callback before the request starts, so
      // they are already set when the response is handled.
      presenter.callback.setRequestParams(accoutnId, password1);
      UserApi.updatePassword(accoutnId, s, password1, presenter.callback);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
