/*
 * Runs the login screen: phone and password entry, with one wheel picker dialog reused for
 * choosing either an organisation or an app code. onCreate binds the views, builds the hidden
 * picker and asks the presenter for the organisation list. The LoginView methods showOrgList and
 * showAppCodes, entered from outside, refill the shared pickerItems list, set selectionType to
 * mark which list is showing and open the picker. A pick or the login button leads to doLogin,
 * which validates input, calls AccountApi.login with whichever of organisation id and app code are
 * non-empty and saves those in UserManager; navigateToMain then picks the main screen from the
 * saved app code.
 */
package com.billy.android.swipe.childrennurse.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.billy.android.swipe.childrennurse.activity.MainActivity;
import com.billy.android.swipe.childrennurse.old.data.LoginData1;
import com.billy.android.swipe.childrennurse.old.entity.Mechanism;
import com.dalsatec.android.personnurse.activity.login.RegisterActivity;
import com.billy.android.swipe.childrennurse.data.login.LoginData2;
import com.billy.android.swipe.childrennurse.old.activity.OldMainActivity;
import com.billy.android.swipe.childrennurse.view.CanNotPasteEditView;
import com.dalsatec.android.personnurse.view.wheel.WheelView;
import com.dalsatec.android.swipe.childrennurse.R;

import app.auth.presenter.LoginPresenter;
import api.AccountApi;
import nurse.care.app.core.base.user.UserManager;
import utils.PhoneUtils;
import util.StringUtils;
import util.ToastUtils;
import nurse.client.android.app.core.ui.view.LoginView;
import nurse.client.android.app.core.ui.picker.WheelPickerDialog;

import java.util.ArrayList;

/**
 * 登录
 */
public class LoginActivity extends Base2Activity implements LoginView {

    @BindView(R.id.login_phone)
    public EditText login_phone;
    @BindView(R.id.login_password)
    public CanNotPasteEditView login_password;
    @BindView(R.id.cbDisplayPassword)
    public CheckBox cbDisplayPassword;

    /**
     * One label list serves both pickers; it is the object passed to the dialog at construction
     * and is refilled in place by showOrgList and showAppCodes.
     */
    public ArrayList<String> pickerItems = new ArrayList<>();
    /**
     * orgInfos and appCodes each line up index for index with pickerItems, but only the one
     * matching the current selectionType describes what the picker shows.
     */
    public ArrayList<Mechanism> orgInfos = new ArrayList<Mechanism>();
    public ArrayList<LoginData2.AppCodes> appCodes = new ArrayList<LoginData2.AppCodes>();
    public WheelPickerDialog orgPicker;
    public int selectionType = 0; //0, init 1, org list,  2, appcode list
    public LoginPresenter presenter;

    /**
     * Phone number captured at the last login attempt that passed validation.
     */
    public String loginPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView so the views exist, and has to precede
        // initPasswordToggle, which uses cbDisplayPassword.
        ButterKnife.bind(this);

        presenter = new LoginPresenter(this, this);
        initPasswordToggle();
        login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = login_phone.getText().toString();
                PhoneUtils.isMobileNumber(str);
            }
        });

        // The picker is built before the organisation list is requested, because showOrgList calls
        // setItems and show on orgPicker.
        showOrgPicker();
        requestOrgList();
    }

    /**
     * Any exception from starting the request is only printed to the log.
     */
    public final void requestOrgList() {
        try {
            presenter.fetchOrgList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showOrgPicker() {

        // Built around the still empty pickerItems list and left hidden until a list arrives.
        orgPicker = new WheelPickerDialog(this, pickerItems);
        orgPicker.setCycleDisable(true);
        orgPicker.setTopBackgroundColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        orgPicker.setTopHeight(40);
        orgPicker.setTopLineColor(getResources().getColor(R.color.textcolor_gray));
        orgPicker.setTopLineHeight(1);
        orgPicker.setTitleText(getResources().getText(R.string.login_choose_org));

        orgPicker.setTitleTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        orgPicker.setTitleTextSize(18);
        orgPicker.setCancelTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        orgPicker.setCancelTextSize(16);
        orgPicker.setSubmitTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
        orgPicker.setSubmitTextSize(16);
        orgPicker.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black),
                getResources().getColor(R.color.textcolor_gray));
        WheelView.DividerConfig style = new WheelView.DividerConfig();
        style.setColor(getResources().getColor(R.color.textcolor_gray));
        style.setAlpha(140);
        style.setRatio(0.125f);
        orgPicker.setDividerConfig(style);
        orgPicker.setBackgroundColor(0xffE1E1E1);
        orgPicker.setOffset(7);
        orgPicker.setCanceledOnTouchOutside(true);

        orgPicker.setOnItemSelectedListener(new WheelPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // The position indexes orgInfos or appCodes directly. Both hold only the entries
                // that were added to pickerItems, in the same order.
                if (selectionType == 1) {
                    String key = orgInfos.get(position).getId();
                    doLogin(key, UserManager.getInstance().getAppCode());
                } else {
                    String appCode = appCodes.get(position).getAppCode();
                    doLogin("", appCode);
                }
            }
        });
    }

    public final void initPasswordToggle() {
        cbDisplayPassword.setOnCheckedChangeListener((button, isChecked) -> {
            login_password.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            login_password.setSelection(login_password.getText().toString().length());
        });
    }


    @OnClick(R.id.login_register)
    public void login_register(View view) {
        // Opens the registration screen on top of this one without finishing it.
        Intent intent = new Intent(this, RegisterActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.login_forget)
    public void login_forget(View view) {
        // Opens the password-reset screen on top of this one without finishing it.
        Intent intent = new Intent(this, ForgetActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.login_login)
    public void login(View view) {
        // With empty organisation id and app code, doLogin takes its last branch and saves nothing
        // to UserManager.
        hideKeyboard();
        doLogin("", "");
    }

    @OnClick(R.id.login_phone_delete)
    public void login_phone_delete(View view) {
        login_phone.setText("");
    }

    @OnClick(R.id.login_password_delete)
    public void login_password_delete(View view) {
        login_password.setText("");
    }

    public final void doLogin(String orgId, String appCode) {
        // Validation uses PhoneUtils.isPhoneNumber; a failure shows a toast and nothing is sent.
        if (PhoneUtils.isPhoneNumber(login_phone.getText().toString())) {
            if (!TextUtils.isEmpty(login_password.getText().toString())) {
                try {
                    loginPhone = login_phone.getText().toString();
                    // The phone and password are stored on the presenter's login callback before
                    // any request is sent, so they are available when the response is handled.
                    presenter.loginCallback.setCredentials(loginPhone, login_password.getText().toString());
                    // There are four cases by emptiness. Both set sends and saves both. Only the
                    // organisation id, as in doLogin("42", ""), sends it with an empty app code
                    // and saves just the id, leaving the saved app code as it was. Only the app
                    // code saves just the code. Neither sends two empty strings and saves nothing.
                    if (!StringUtils.isEmpty(orgId) && !StringUtils.isEmpty(appCode)) {
                        AccountApi.login(loginPhone, login_password.getText().toString(), orgId, appCode, presenter.loginCallback);
                        // The values are saved right after the request is started, before its
                        // response arrives.
                        UserManager.getInstance().setAppCode(appCode);
                        UserManager.getInstance().setOrgId(orgId);
                        UserManager.getInstance().save();
                    } else if (!StringUtils.isEmpty(orgId) && StringUtils.isEmpty(appCode)) {
                        AccountApi.login(loginPhone, login_password.getText().toString(), orgId, "", presenter.loginCallback);
                        UserManager.getInstance().setOrgId(orgId);
                        UserManager.getInstance().save();
                    } else if (StringUtils.isEmpty(orgId) && !StringUtils.isEmpty(appCode)) {
                        AccountApi.login(loginPhone, login_password.getText().toString(), "", appCode, presenter.loginCallback);
                        UserManager.getInstance().setAppCode(appCode);
                        UserManager.getInstance().save();
                    } else {
                        AccountApi.login(loginPhone, login_password.getText().toString(), "", "", presenter.loginCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showRes(R.string.input_password_hint);
            }
        } else {
            Toast.makeText(LoginActivity.this, LoginActivity.this.getResources().getString(R.string.phonenum_error), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume a phone saved in UserManager replaces whatever is in the phone field; an
        // empty saved phone leaves the field alone.
        if (!StringUtils.isEmpty(UserManager.getInstance().getPhone())) {
            login_phone.setText(UserManager.getInstance().getPhone());
        }
    }

    @Override
    public void showOrgList(LoginData1 orgRet) {
        // A null response or data list changes nothing.
        if (orgRet != null) {
            ArrayList<Mechanism> orgInfo = orgRet.getData();
            if (orgInfo != null) {
                orgInfos.clear();
                // The field now refers to a new list holding only the named organisations.
                // pickerItems stays the same object that was passed to the picker at construction.
                orgInfos = new ArrayList<Mechanism>();
                pickerItems.clear();
                // Organisations without a name are left out of both lists, so a position in
                // pickerItems is also a position in orgInfos.
                for (int i = 0; i < orgInfo.size(); i++) {
                    if (!StringUtils.isEmpty(orgInfo.get(i).getName())) {
                        pickerItems.add(orgInfo.get(i).getName());
                        orgInfos.add(orgInfo.get(i));
                    }
                }
                if (pickerItems.size() > 0) {
                    orgPicker.setTitleText(orgRet.getMessage());
                    orgPicker.setItems(pickerItems);
                    // selectionType and the dialog change only when at least one named
                    // organisation remains; otherwise pickerItems is left empty and selectionType
                    // keeps its old value.
                    selectionType = 1;
                    orgPicker.show();
                }
            }
        }

    }

    @Override
    public void showAppCodes(LoginData2 appCodeRet) {
        if (appCodeRet != null) {
            ArrayList<LoginData2.AppCodes> _appCodes = appCodeRet.getData();
            if (_appCodes != null) {
                appCodes.clear();
                // As in showOrgList, appCodes is replaced by a new list while pickerItems is
                // cleared in place.
                appCodes = new ArrayList<LoginData2.AppCodes>();
                pickerItems.clear();
                // Entries with an empty version are skipped in both lists together, keeping
                // pickerItems and appCodes aligned by index.
                for (int i = 0; i < _appCodes.size(); i++) {
                    if (!StringUtils.isEmpty(_appCodes.get(i).getVersion())) {
                        pickerItems.add(_appCodes.get(i).getVersion());
                        appCodes.add(_appCodes.get(i));
                    }
                }
                if (pickerItems.size() > 0) {
                    orgPicker.setTitleText(appCodeRet.getMessage());
                    orgPicker.setItems(pickerItems);
                    // Marks the picker as showing app codes, so the next pick goes to the app-code
                    // branch of the listener.
                    selectionType = 2;
                    orgPicker.show();
                }
            }
        }
    }

    @Override
    public void navigateToMain() {
        // The saved app code is compared with one fixed value: a match opens MainActivity, and
        // anything else, including an empty code, opens OldMainActivity.
        String code = UserManager.getInstance().getAppCode();
        Intent intent;
        if (!StringUtils.isEmpty(code) && code.equals("DuRyt6EXhn38JK3zgRRJb6rg90Ezppxu")) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, OldMainActivity.class);
        }
        // NEW_TASK together with CLEAR_TASK starts the chosen screen in a fresh task, removing
        // this login screen from the back stack.
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
