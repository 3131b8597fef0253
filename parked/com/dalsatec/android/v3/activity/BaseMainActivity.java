/*
 * Adds login and messaging setup to the shared base activity. initData builds a LoginChecker,
 * builds a RongManager when the "set_rong" preference is 1, and builds a JPush plugin interface
 * when PluginChecker allows it. onStart and onStop forward to the JPush interface only when it was
 * created. On each resume the login is checked, then a one-time set-password prompt is offered per
 * user, tracked as user-id keys in a JSON object stored under "first_login".
 */
package com.dalsatec.android.v3.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.login.LoginInputPasswordActivity;

import g.b.d.PrefsHelper;
import common.core.app.base.im.RongManager;
import common.core.app.base.util.PreferenceHelper;
import app.nurse.main.v3.presenter.login.LoginChecker;
import app.user.UserSession;
import app.nurse.main.v3.config.PluginChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseMainActivity extends Base1Activity {
    public JPluginPlatformInterface jpushInterface;
    public LoginChecker statusChecker;

    /**
     * 融云管理类
     */
    public RongManager rongClient;

    @Override
    public void initData() {
        super.initData();
        statusChecker = new LoginChecker();
        // enableRongIM in Base1Activity writes this flag as 1; any other value, including the
        // default 0, leaves rongClient null.
        boolean isRc = PreferenceHelper.getInstance(this).getInt("set_rong", 0) == 1;
        if (isRc) {
            rongClient = new RongManager(null, this);
            rongClient.init();
        }
        if (PluginChecker.isPluginEnabled()) {
            jpushInterface = new JPluginPlatformInterface(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (jpushInterface != null) {
            jpushInterface.onStart(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (jpushInterface != null) {
            jpushInterface.onStop(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // statusChecker is assigned only in initData, so initData must have run before the first
        // resume or this call throws a NullPointerException.
        statusChecker.checkLogin(this);

        String firstLogin = (String) PrefsHelper.get(this, "first_login", "");
        JSONObject jsonObject = null;
        // On first use the stored value is the empty default, which JSONObject rejects; the
        // exception path leaves jsonObject null so the prompt logic below runs.
        try {
            jsonObject = new JSONObject(firstLogin);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: stored {"42":""} with user 42 skips the whole block; with user 7 the prompt may
        // show and the stored value becomes {"42":"","7":""}, so user 7 is not asked again.
        if (jsonObject == null || !jsonObject.has(UserSession.getInstance().getUserId())) {
            if (!"yes".equalsIgnoreCase(UserSession.getInstance().getPasswordFlag())) {
                final String summary = getString(R.string.set_password_tip);
                final String confirmText = getString(R.string.set_password_settting);
                final String cancelText = getString(R.string.set_password_cancel);
                showCustomDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                    @Override
                    public void initialize(View view, Dialog dialog1) {
                        TextView summaryTV = view.findViewById(R.id.summary);
                        Button confirmBtn = view.findViewById(R.id.id_ok);
                        Button cancelBtn = view.findViewById(R.id.id_cancel);
                        confirmBtn.setText(confirmText);
                        cancelBtn.setText(cancelText);
                        summaryTV.setText(summary);
                        confirmBtn.setTextColor(getResources().getColor(R.color.textcolor49));
                        cancelBtn.setTextColor(getResources().getColor(R.color.textcolor49));
                        confirmBtn.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                closeDialog();
                                startActivity(new Intent(BaseMainActivity.this, LoginInputPasswordActivity.class));
                            }

                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                closeDialog();
                            }

                        });
                    }
                });
            }

            // The user id is recorded whether or not the dialog was shown, so a user whose
            // password flag is already "yes" is also marked and never prompted later.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                jsonObject.put(UserSession.getInstance().getUserId(), "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PrefsHelper.put(this, "first_login", jsonObject.toString());
        }
    }

}
