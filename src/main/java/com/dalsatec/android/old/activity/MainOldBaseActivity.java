/*
 * Adds login checking, optional Rong messaging and push plugin lifecycle hooks to the location
 * base screen, plus a set-password prompt shown once per user. initServices creates the checker
 * and the optional services. onResume checks the login, then reads a JSON map of seen user ids
 * from the first_login preference. The first time a user id is missing from that map and the
 * user's password flag is not yes, a dialog offers to open password reset. The id is then recorded
 * so the prompt does not return for that user.
 */
package com.dalsatec.android.old.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.LocationActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.activity.login.ResetPasswordActivity;

import g.b.d.PrefsHelper;
import common.core.app.base.im.RongManager;
import common.core.app.base.util.PreferenceHelper;
import app.nurse.main.v3.presenter.login.LoginChecker;
import app.user.UserSession;
import app.nurse.main.v3.config.PluginChecker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 老人模式 主要界面
 */

public class MainOldBaseActivity extends LocationActivity {
    /**
     * 登录 验证登录
     */
    public LoginChecker loginChecker;
    /**
     * 云 管理
     */
    public RongManager rongManager;
    /**
     * 极光插件
     */
    public JPluginPlatformInterface pluginPlatform;

    @Override
    public void initServices() {
        super.initServices();
        // 创建登录
        loginChecker = new LoginChecker();
        // 创建云
        if (PreferenceHelper.getInstance(this).getInt("set_rong", 0) == 1) {
            rongManager = new RongManager(null, this);
            rongManager.connect();
        }
        // 插件
        if (PluginChecker.isPluginEnabled()) {
            pluginPlatform = new JPluginPlatformInterface(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loginChecker.check(this);

        boolean isFirstLogin = false;
        // Stored as a JSON object keyed by user id with empty values, such as {"42":""}. The
        // default empty string fails to parse and leaves names null, so a first run counts as a
        // first login.
        String users = (String) PrefsHelper.get(this, "first_login", "");
        JSONObject names = null;
        try {
            names = new JSONObject(users);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (names == null || !names.has(UserSession.getInstance().getUserId())) {
            isFirstLogin = true;
        }
        if (isFirstLogin) {
            // The prompt is skipped when the flag equals "yes" in any letter case.
            if (!"yes".equalsIgnoreCase(UserSession.getInstance().getPasswordFlag())) {

                final String tipText = getString(R.string.set_password_tip);
                final String settingText = getString(R.string.set_password_settting);
                final String cancelText = getString(R.string.set_password_cancel);

                // Both buttons dismiss the dialog; the confirm button then opens the password
                // reset screen.
                showCustomDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                    @Override
                    public void initialize(View view, final Dialog dialog) {
                        TextView tv = view.findViewById(R.id.summary);
                        Button confirmButton = view.findViewById(R.id.id_ok);
                        Button cancelButton = view.findViewById(R.id.id_cancel);

                        confirmButton.setText(settingText);
                        cancelButton.setText(cancelText);

                        tv.setText(tipText);

                        confirmButton.setTextColor(getResources().getColor(R.color.textcolor49));
                        cancelButton.setTextColor(getResources().getColor(R.color.textcolor49));

                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissDialog();
                                Intent intent = new Intent(MainOldBaseActivity.this, ResetPasswordActivity.class);
                                startActivity(intent);
                            }
                        });

                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissDialog();
                            }
                        });
                    }
                });
            }
            // The id is recorded whether or not the dialog was shown, so each user is checked only
            // once; ids already in the map are kept.
            if (names == null) {
                names = new JSONObject();
            }
            try {
                names.put(UserSession.getInstance().getUserId(), "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PrefsHelper.put(this, "first_login", names.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pluginPlatform != null) {
            pluginPlatform.onStart(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pluginPlatform != null) {
            pluginPlatform.onStop(this);
        }
    }
}
