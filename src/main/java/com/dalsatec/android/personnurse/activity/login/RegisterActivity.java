/*
 * Registers a user by phone number: it checks the form, asks RegisterPresenter for a verification
 * code or to register, and handles the presenter's callbacks through the RegisterView methods.
 * After a code is sent, a countdown runs on CountdownHandler, which calls back into
 * updateVerifyCountdown once a second until countdownSeconds reaches zero and the code button is
 * enabled again. If the presenter reports that the user already exists, a popup lets the user
 * confirm, and the presenter is then asked to delete that user. Two checkboxes switch the password
 * fields between hidden and plain text.
 */
package com.dalsatec.android.personnurse.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.swipe.childrennurse.R;

import app.auth.presenter.RegisterPresenter;
import nurse.app.lib.base.ui.view.register.RegisterView;
import utils.PhoneUtils;
import util.StringUtils;
import util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.register_phone)
    public EditText register_phone;
    @BindView(R.id.register_code)
    public EditText register_code;
    @BindView(R.id.register_password1)
    public CanNotPasteEditView register_password1;
    @BindView(R.id.register_password2)
    public CanNotPasteEditView register_password2;
    @BindView(R.id.getverifycode)
    public TextView getverifycode;
    @BindView(R.id.cbDisplayPassword)
    public CheckBox cbDisplayPassword;
    @BindView(R.id.cbDisplayPassword1)
    public CheckBox cbDisplayPassword1;
    @BindView(R.id.cb_selectbed)
    public CheckBox cb_selectbed;
    /**
     * Created in onCreate; any click handler that uses it must run after that.
     */
    public RegisterPresenter presenter;
    /**
     * Seconds left before a new code may be requested; set to 60 by onVerifyCodeSent and counted
     * down by updateVerifyCountdown.
     */
    public int countdownSeconds;
    /**
     * Built when the field is set, so it uses the looper of the thread that creates the activity;
     * the countdown's updates to getverifycode run on that thread.
     */
    public CountdownHandler handler = new CountdownHandler(this);

    private final List<String> data = new ArrayList<>();

    /**
     * Lets the anonymous popup listener in onUserExists reach the presenter.
     */
    public static RegisterPresenter getPresenter(RegisterActivity activity) {
        return activity.presenter;
    }

    /**
     * Entry point for CountdownHandler, which holds only a weak reference to the activity.
     */
    public static void tickCountdown(RegisterActivity activity) {
        activity.updateVerifyCountdown();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new RegisterPresenter(this, this);

        initTitleBar(1, getResources().getString(R.string.register_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        // Uses the bound checkboxes and password fields, so it must come after super.onCreate.
        initPasswordToggles();
    }

    public final void initPasswordToggles() {
        // Changing the input type can move the cursor, so both branches put it back at the end of
        // the current text.
        cbDisplayPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                register_password1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                register_password1.setSelection(register_password1.getText().toString().length());
            } else {
                register_password1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                register_password1.setSelection(register_password1.getText().toString().length());
            }
        });

        cbDisplayPassword1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                register_password2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                register_password2.setSelection(register_password2.getText().toString().length());
            } else {
                register_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                register_password2.setSelection(register_password2.getText().toString().length());
            }
        });
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.getverifycode)
    public void login_getverifycode(View view) {
        hideKeyboard();

        // The same field text is read again when requesting the code, so the number checked is the
        // number sent.
        boolean istrue = PhoneUtils.isPhoneNumber(register_phone.getText().toString());

        if (istrue) {
            presenter.requestVerifyCode(register_phone.getText().toString());
        } else {
            Toast.makeText(this, getResources().getString(R.string.phonenum_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 注册
     */
    @OnClick(R.id.login_login)
    public void login_login(View view) {
        hideKeyboard();

        // Checks run in order and stop at the first failure, so only one toast is shown: phone
        // format, code present, password present, password format, passwords match, agreement box
        // ticked.
        String phone = register_phone.getText().toString();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.show(getResources().getString(R.string.phone_tip));
            return;
        }

        String code = register_code.getText().toString();

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getResources().getString(R.string.code_tip));
            return;
        }

        // 检查登录密码
        String password1 = register_password1.getText().toString();

        if (TextUtils.isEmpty(password1)) {
            ToastUtils.show(getResources().getString(R.string.psd_tip));
            return;
        }

        if (!StringUtils.isValidPassword(password1)) {
            ToastUtils.show(getResources().getString(R.string.character_tip));
            return;
        }

        // 检查登录密码
        String password2 = register_password2.getText().toString();

        // An empty confirmation field is caught here too, because password1 is already known to be
        // non-empty.
        if (!password1.equals(password2)) {
            ToastUtils.show(getResources().getString(R.string.password_err));
            return;
        }

        if (!cb_selectbed.isChecked()) {
            ToastUtils.show(getResources().getString(R.string.register_secret_null));
            return;
        }

        // 注册
        presenter.register(phone, password1, code);

    }

    @Override
    public void onUserExists() {
        String tips = getResources().getString(R.string.register_delete_user);
        // The popup listener only dismisses and asks for deletion; the delete result comes back
        // through the presenter.
        showFullPopupIfAlive(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RegisterActivity.this.dismissFullPopup();
                RegisterActivity.getPresenter(RegisterActivity.this).deleteUser();
            }
        }, tips, "", false);
    }

    /**
     * 清空密码
     */
    @OnClick(R.id.login_password_delete)
    public void login_password_delete(View view) {
        register_password1.setText("");
    }

    /**
     * 清空密码
     */
    @OnClick(R.id.login_password_delete1)
    public void login_password_delete1(View view) {
        register_password2.setText("");
    }

    /**
     * 清空手机号
     */
    @OnClick(R.id.register_phone_delete)
    public void register_phone_delete(View view) {
        register_phone.setText("");
    }

    /**
     * 隐私政策
     */
    @OnClick(R.id.tv_secret)
    public void tv_secret(View view) {
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("webview_url", "http://app.example/person/agreement.html")
                .putExtra("webview_title", getString(R.string.person_center_pricy_about)));
    }

    /**
     * Keeps only a weak reference, so queued messages do not keep a finished activity in memory;
     * if it has been collected, the tick is dropped and no new one is posted, which ends the
     * countdown.
     */
    public static class CountdownHandler extends Handler {
        public final WeakReference<RegisterActivity> activityRef;

        public CountdownHandler(RegisterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = activityRef.get();
            // Only message code 0 drives the countdown; other codes are ignored.
            if (msg.what == 0 && activity != null) {
                tickCountdown(activity);
            }
        }
    }

    @Override
    public void onRegisterSuccess(String message) {
        // The message is not used; success just closes the screen.
        finish();//关闭
    }

    @Override
    public void onVerifyCodeSent() {
        // The message is queued rather than handled at once, so countdownSeconds is already 60
        // when the first tick reads it.
        handler.sendEmptyMessage(0);
        getverifycode.setEnabled(false);
        countdownSeconds = 60;
    }

    /**
     * Each tick shows the current count, then either schedules the next tick one second later and
     * decrements, or resets. Starting from 60 the label shows 60, 59, …, 1 about a second apart;
     * on the tick that finds 0, the text goes back to the plain label and the button is enabled
     * again.
     */
    public final void updateVerifyCountdown() {
        String again = getResources().getString(R.string.get_verify_code_again);
        getverifycode.setText(again + "(" + countdownSeconds + ")");
        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(0, 1000L);
            countdownSeconds--;
        } else {
            getverifycode.setText(getResources().getString(R.string.get_verify_code_again));
            getverifycode.setEnabled(true);
        }
    }
}
