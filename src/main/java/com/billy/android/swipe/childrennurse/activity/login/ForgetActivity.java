/*
 * Runs the password-reset screen: the user enters a phone number, asks for a verification code,
 * then enters the code and a new password twice and submits. The code button checks the number and
 * sends the request through AccountApi with the presenter's callback. The ForgetView methods
 * startCountdown and showAppCodes are entered from outside: the first locks the button for a
 * 60-second countdown driven by CountdownHandler, and the second fills a wheel picker of app
 * codes. Submitting, or picking an app code, ends in doRegister, which sends the reset with the
 * app code saved in UserManager; showAppCodePicker must run before showAppCodes, which reuses the
 * dialog it builds.
 */
package com.billy.android.swipe.childrennurse.activity.login;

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

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.billy.android.swipe.childrennurse.data.login.LoginData2;
import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.personnurse.view.wheel.WheelView;
import com.dalsatec.android.swipe.childrennurse.R;

import api.AccountApi;
import nurse.care.app.core.base.user.UserManager;
import utils.PhoneUtils;
import util.StringUtils;
import util.ToastUtils;
import nurse.client.android.app.core.ui.view.ForgetView;
import nurse.client.android.app.core.ui.picker.WheelPickerDialog;
import nurse.client.android.app.core.presenter.login.ForgetPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ForgetActivity extends Base1Activity implements ForgetView {

    /**
     * Doubles as the countdown label; startCountdown disables it and updateCountdown re-enables it
     * once the count reaches zero.
     */
    @BindView(R.id.getverifycode)
    public TextView getverifycode;
    @BindView(R.id.register_phone)
    public EditText register_phone;
    @BindView(R.id.register_code)
    public EditText register_code;
    /**
     * Both password fields are CanNotPasteEditView, and login_login requires their texts to be
     * equal before anything is sent.
     */
    @BindView(R.id.register_password1)
    public CanNotPasteEditView register_password1;
    @BindView(R.id.register_password2)
    public CanNotPasteEditView register_password2;
    @BindView(R.id.cbDisplayPassword)
    public CheckBox cbDisplayPassword;
    @BindView(R.id.cbDisplayPassword1)
    public CheckBox cbDisplayPassword1;

    public ForgetPresenter presenter;

    /**
     * Created with the activity, so the handler's no-argument constructor ties it to the thread
     * that builds the activity; it keeps only a weak reference back here.
     */
    public CountdownHandler countdownHandler = new CountdownHandler(this);

    /**
     * Seconds left on the resend countdown: set to 60 by startCountdown and lowered by one on each
     * tick while above zero.
     */
    public int countdownSeconds;

    /**
     * Holds the labels shown by appCodePicker and is the list object handed to the picker at
     * construction; appCodes holds the matching entries at the same indexes.
     */
    public ArrayList<String> versionList = new ArrayList<>();
    public ArrayList<LoginData2.AppCodes> appCodes = new ArrayList<LoginData2.AppCodes>();
    public WheelPickerDialog appCodePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgetPresenter(this, this);
        initTitleBar(R.layout.old_include_back, getResources().getString(R.string.forget_psd_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        initPasswordToggles();
        // Only builds the dialog and leaves it hidden; it has to exist before showAppCodes runs,
        // since that method calls setItems and show on it.
        showAppCodePicker();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget;
    }

    /**
     * 倒计时到0的显示
     */
    public final void updateCountdown() {
        // Trace from startCountdown: the ticks show 60, 59 and so on down to 1, each queuing the
        // next one a second later and then lowering the count. The tick that sees 0 shows it, at
        // once replaces the label with the plain text and re-enables the button, so about 60
        // seconds pass in all.
        String msg = getResources().getString(R.string.get_verify_code_again);
        getverifycode.setText(msg + "(" + countdownSeconds + ")");
        if (countdownSeconds > 0) {
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            countdownSeconds--;
        } else {
            getverifycode.setText(getResources().getString(R.string.get_verify_code_again));
            getverifycode.setEnabled(true);
        }
    }

    public void showAppCodePicker() {
        // Built while versionList is still empty; showAppCodes later passes the filled list
        // through setItems.
        appCodePicker = new WheelPickerDialog(this, versionList);
        appCodePicker.setCycleDisable(true);
        appCodePicker.setTopBackgroundColor(getResources().getColor(R.color.white));
        appCodePicker.setTopHeight(40);
        appCodePicker.setTopLineColor(getResources().getColor(R.color.textcolor_gray));
        appCodePicker.setTopLineHeight(1);
        appCodePicker.setTitleText(getResources().getText(R.string.login_choose_org));
        appCodePicker.setTitleTextColor(getResources().getColor(R.color.black));
        appCodePicker.setTitleTextSize(18);
        appCodePicker.setCancelTextColor(getResources().getColor(R.color.black));
        appCodePicker.setCancelTextSize(16);
        appCodePicker.setSubmitTextColor(getResources().getColor(R.color.black));
        appCodePicker.setSubmitTextSize(16);
        appCodePicker.setTextColor(getResources().getColor(R.color.black),
                getResources().getColor(R.color.textcolor_gray));
        WheelView.DividerConfig style = new WheelView.DividerConfig();
        style.setColor(getResources().getColor(R.color.textcolor_gray));
        style.setAlpha(140);
        style.setRatio(0.125f);
        appCodePicker.setDividerConfig(style);
        // Opaque light grey given as an ARGB int.
        appCodePicker.setBackgroundColor(0xffE1E1E1);
        appCodePicker.setOffset(7);
        appCodePicker.setCanceledOnTouchOutside(true);

        appCodePicker.setOnItemSelectedListener(new WheelPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // The position indexes appCodes directly. appCodes holds the same entries as
                // versionList, in the same order.
                String key = appCodes.get(position).getAppCode();
                // save persists the choice, and doRegister reads it back through getAppCode, so
                // the repeated reset request carries the picked code.
                UserManager.getInstance().setAppCode(key);
                UserManager.getInstance().save();
                doRegister();
            }
        });
    }

    /**
     * Only the phone number is checked here; the button stays enabled until startCountdown is
     * called, and any exception from sending the request is only printed to the log.
     */
    @OnClick(R.id.getverifycode)
    public void login_getverifycode(View view) {
        hideKeyboard();
        if (PhoneUtils.isMobileNumber(register_phone.getText().toString())) {
            try {
                AccountApi.sendVerifyCode(register_phone.getText().toString(), presenter.verifyCodeCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.phonenum_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in a fixed order: phone format, non-empty code, non-empty password,
     * StringUtils.isValidPassword, then equality of the two password fields. The first failure
     * shows its toast and stops, so only input that passes all five reaches doRegister.
     */
    @OnClick(R.id.login_login)
    public void login_login(View view) {
        hideKeyboard();
        if (!PhoneUtils.isMobileNumber(register_phone.getText().toString())) {
            ToastUtils.showText(getResources().getString(R.string.phone_tip));
        } else if (TextUtils.isEmpty(register_code.getText().toString())) {
            ToastUtils.showText(getResources().getString(R.string.code_tip));
        } else {
            if (TextUtils.isEmpty(register_password1.getText().toString())) {
                ToastUtils.showText(getResources().getString(R.string.psd_tip));
            } else {
                if (StringUtils.isValidPassword(register_password1.getText().toString())) {
                    if (register_password1.getText().toString().equals(register_password2.getText().toString())) {
                        try {
                            doRegister();
                        } catch (SecurityException e) {
                            ToastUtils.showRes(R.string.security_exception);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showText(getResources().getString(R.string.password_err));
                    }
                } else {
                    ToastUtils.showText(getResources().getString(R.string.character_tip));
                }
            }
        }
    }

    /**
     * Reads the three fields at call time, so a repeat call from the app code picker sends
     * whatever is typed now rather than the values of the first submit.
     */
    public void doRegister() {
        String phone = register_phone.getText().toString();
        String password = register_password1.getText().toString();
        String code = register_code.getText().toString();
        try {
            // The phone and new password are stored on the presenter's reset callback before the
            // request is sent, so they are in place when the response is handled.
            presenter.resetCallback.setCredentials(phone, password);
            AccountApi.resetPassword(phone, code, password, UserManager.getInstance().getAppCode(), presenter.resetCallback);
        } catch (Exception e) {

        }
    }

    /**
     * Each delete button empties only its own field.
     */
    @OnClick(R.id.register_phone_delete)
    public void register_phone_delete(View view) {
        register_phone.setText("");
    }

    @OnClick(R.id.login_password_delete)
    public void login_password_delete(View view) {
        register_password1.setText("");
    }

    @OnClick(R.id.login_password_delete1)
    public void login_password_delete1(View view) {
        register_password2.setText("");
    }

    /**
     * Each check box switches its own password field between visible text and masked password
     * input, then puts the cursor back at the end of the text.
     */
    public final void initPasswordToggles() {
        cbDisplayPassword.setOnCheckedChangeListener((button, isChecked) -> {
            register_password1.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            register_password1.setSelection(register_password1.getText().toString().length());
        });

        cbDisplayPassword1.setOnCheckedChangeListener((button, isChecked) -> {
            register_password2.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            register_password2.setSelection(register_password2.getText().toString().length());
        });
    }

    @Override
    public void startCountdown() {
        // The tick is queued rather than run at once, so when this is called on the handler's
        // thread the first tick already sees the count of 60 set below.
        countdownHandler.sendEmptyMessage(0);
        getverifycode.setEnabled(false);
        countdownSeconds = 60;
    }

    @Override
    public void showAppCodes(LoginData2 appCodeRet) {
        // A null response or null data list leaves both lists and the picker unchanged.
        if (appCodeRet != null) {
            ArrayList<LoginData2.AppCodes> _appCodes = appCodeRet.getData();
            if (_appCodes != null) {
                appCodes.clear();
                // The field now refers to a new list holding only the entries shown in the picker.
                // The earlier clear() only emptied the old list object.
                appCodes = new ArrayList<LoginData2.AppCodes>();
                versionList.clear();
                // Entries with an empty version are dropped from both lists together, keeping
                // indexes aligned: data [A(v1), B(empty), C(v3)] gives versionList [v1, v3] and
                // appCodes [A, C], so picking position 1 selects C.
                for (int i = 0; i < _appCodes.size(); i++) {
                    if (!StringUtils.isEmpty(_appCodes.get(i).getVersion())) {
                        versionList.add(_appCodes.get(i).getVersion());
                        appCodes.add(_appCodes.get(i));
                    }
                }
                // The picker opens only when at least one entry survives, titled with the response
                // message instead of the default title.
                if (versionList.size() > 0) {
                    appCodePicker.setTitleText(appCodeRet.getMessage());
                    appCodePicker.setItems(versionList);
                    appCodePicker.show();
                }
            }
        }
    }

    /**
     * Static, holding the activity only weakly, so delayed ticks still queued do not keep a closed
     * activity in memory; once the activity has been collected, the tick is dropped and the
     * countdown stops.
     */
    public static class CountdownHandler extends Handler {
        public WeakReference<ForgetActivity> activityRef;

        public CountdownHandler(ForgetActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ForgetActivity activity = activityRef.get();
            // Only message code 0 is handled, the code used by startCountdown and updateCountdown.
            if (msg.what == 0 && activity != null) {
                activity.updateCountdown();
            }
        }
    }

}
