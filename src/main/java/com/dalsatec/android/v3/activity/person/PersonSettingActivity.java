/*
 * Settings screen for the signed-in account: it shows the stored phone number, the version, and
 * rows whose visibility depends on the device mode and the password state, and it routes each
 * tapped row to another screen or a dialog. onCreate must run first because it creates the two
 * presenters that the logout and invite-code actions call. onResume re-reads the password state
 * every time the screen returns to the front, so the set/change password row can flip after the
 * user comes back from the password screen. Logout is split: the confirm dialog cancels requests
 * and asks the presenters to log out, and logout3 then drops the IM session and login flag and
 * restarts at the login screen.
 */
package com.dalsatec.android.v3.activity.person;

import com.dalsatec.android.personnurse.activity.person.PersonFeedbackActivity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.personnurse.activity.login.ResetPasswordActivity;
import com.dalsatec.android.personnurse.activity.person.UserPrivacyActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;

import common.nurse.app.core.util.Logger;
import g.b.d.PrefsHelper;
import util.StringUtils;
import base.common.util.AppUtils;
import common.core.app.base.util.activity.AppManager;
import g.n.a.e.f.i.LogoutPresenter;
import g.n.a.e.f.k.AccountPresenter;
import app.user.UserSession;
import lib.app.core.feature.config.DeviceConfig;
import g.n.a.e.j.d.g.IDeleteUserCallback;

import io.rong.imkit.RongIM;

public class PersonSettingActivity extends Base1Activity implements IDeleteUserCallback {

    /**
     * Filled by the binder class, not by findViewById; shown only when the session holds a
     * non-empty phone number.
     */
    @BindView(R.id.person_center_telphone)
    public TextView mPersonCenterTelphone;//电话号码

    @BindView(R.id.person_center_phone_img)
    public ImageView mPersonCenterPhoneImg;//电话头像

    /**
     * llSetpassword and llChangepassword are toggled as a pair in onResume, so exactly one of them
     * is visible at any time.
     */
    @BindView(R.id.person_center_setpassword)
    public LinearLayout llSetpassword;//设置密码

    @BindView(R.id.tv_person_center_change)
    public TextView mPersonCenterChange;//当前方式

    @BindView(R.id.person_center_password)
    public LinearLayout llChangepassword;//修改密码

    /**
     * The network-test row and its divider view are shown only outside normal mode.
     */
    @BindView(R.id.person_net_test)
    public LinearLayout mPersonNetTest;//网络检测

    @BindView(R.id.view_person_net_test)
    public View mViewPersonNetTest;

    @BindView(R.id.tv_curversion)
    public TextView mTvCurVerison;//版本号

    /**
     * The invite-code row and its divider follow the same mode rule as the network-test row.
     */
    @BindView(R.id.person_center_invate)
    public LinearLayout mLlPersonCenterInvate;//填写邀请码

    @BindView(R.id.view_person_center_invate)
    public View mViewPersonCenterInvate;

    /**
     * Unlike the annotated fields, this is looked up with findViewById in onCreate.
     */
    public TextView versionText;

    /**
     * Created in onCreate and used both for submitting invite codes and for clearing the account
     * on logout.
     */
    public AccountPresenter invitePresenter;
    public LogoutPresenter loginPresenter;

    @OnClick({R.id.person_center_setpassword, R.id.person_center_password, R.id.person_net_test,
            R.id.person_center_user, R.id.person_center_help, R.id.person_center_feedback,
            R.id.person_center_deleteuser, R.id.rl_login_out, R.id.tv_person_centerui_change, R.id.person_center_invate})
    public void onClick(View v) {
        // One handler serves all ten ids in the annotation; an id outside the cases falls through
        // to default and does nothing.
        switch (v.getId()) {
            case R.id.person_center_password:
                //修改密码
                startActivity(new Intent(PersonSettingActivity.this, ResetPasswordActivity.class));
                break;

            // Same target as the change-password row; only the "type" extra tells the two entries
            // apart.
            case R.id.person_center_setpassword:
                //设置密码
                startActivity(new Intent(PersonSettingActivity.this, ResetPasswordActivity.class).putExtra("type", "personSettingAcitivity"));
                break;
            case R.id.person_center_user:
                //用户隐私
                startActivity(new Intent(PersonSettingActivity.this, UserPrivacyActivity.class));
                break;
            case R.id.person_center_help:
                //使用帮助
                Intent intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("webview_url",
                        "http://manual.example/help/#/");
                intent.putExtra("webview_title",
                        getResources().getString(R.string.v3_help_title));
                startActivity(intent);

                break;
            case R.id.person_center_feedback:
            //问题反馈
            startActivity(new Intent(PersonSettingActivity.this, PersonFeedbackActivity.class));
            break;
            case R.id.person_center_deleteuser:
            //注销账户
            startActivity(new Intent(PersonSettingActivity.this, PersonDeleteUserActivity.class));
            break;
            case R.id.rl_login_out:
            //退出登录
            showDialog(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // Kept in a try so that a failure while finishing activities still lets
                        // the request cancel and the logout calls run.
                        AppManager.getInstance().finishAllActivities(PersonSettingActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Aborts every OkGo request still queued or running, so none of them completes
                    // after the session is gone.
                    OkGo.getInstance().cancelAll();
                    // Logout is asked for before the stored account is cleared.
                    loginPresenter.logout();
                    invitePresenter.clearAccount();
                    try {
                        AppManager.getInstance().finishAllActivities(PersonSettingActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissDialog();
                }
            }, getResources().getString(R.string.my_item_text_8) + "?", "", false);
            break;
            case R.id.person_center_invate:
            showInviteCodeDialog();
            break;

            case R.id.tv_person_centerui_change:
                //切换界面
                String strLanguage;
                // The label appended to the question is picked by the same normal/older test
                // onCreate uses for the row text.
                if (DeviceConfig.getInstance().isNormalMode()) {
                    strLanguage = getResources().getString(R.string.person_center_change_normal);
                } else {
                    strLanguage = getResources().getString(R.string.person_center_change_older);
                }
                String message = getResources().getString(R.string.person_center_is_change) + strLanguage;
                String negativeStr = getString(R.string.bindbed_bed_tip_negative);
                String positiveStr = getString(R.string.bindbed_bed_tip_positive);
                // The id_ok button gets the negative label and only closes the dialog; the
                // id_cancel button gets the positive label and performs the switch.
                showCenterDialog(PersonSettingActivity.this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
                    @Override
                    public void initialize(View curView, Dialog dialog) {
                        TextView tvContent = (TextView) curView.findViewById(R.id.summary);
                        Button btnPositive = (Button) curView.findViewById(R.id.id_ok);
                        Button btnNegative = (Button) curView.findViewById(R.id.id_cancel);
                        btnPositive.setText(negativeStr);
                        btnNegative.setText(positiveStr);
                        tvContent.setText(message);
                        btnPositive.setTextColor(PersonSettingActivity.this.getResources().getColor(R.color.textcolor49));
                        btnNegative.setTextColor(PersonSettingActivity.this.getResources().getColor(R.color.textcolor49));
                        btnPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissCurrentDialog();
                            }
                        });
                        btnNegative.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissCurrentDialog();
                                // NEW_TASK with CLEAR_TASK empties the current task, so the
                                // activity chosen by DeviceConfig starts as the only screen and
                                // this settings page is not left behind it.
                                startActivity(new Intent(PersonSettingActivity.this,
                                        DeviceConfig.getInstance().getTargetActivityClass()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        });
                    }
                });
                break;
            case R.id.person_net_test:
                // Reachable only outside normal mode, since onCreate hides this row otherwise.
                startActivity(new Intent(PersonSettingActivity.this, NetTestActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Cancel only closes the dialog; OK closes it and submits whatever text was typed.
     */
    public final void showInviteCodeDialog() {
        showCenterDialog(this, Gravity.CENTER, R.layout.shanghai_dialog_invatecode, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(View curView, final Dialog dialog) {
                curView.findViewById(R.id.id_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissCurrentDialog();
                    }
                });
                final EditText inviteEdit = (EditText) curView.findViewById(R.id.et_invate);
                curView.findViewById(R.id.id_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissCurrentDialog();
                        // The text is read after the dialog is dismissed through the EditText
                        // captured above; no check is made here, so an empty string is submitted
                        // unchanged.
                        String invateCode = inviteEdit.getText().toString();
                        Logger.d("invateCode = " + invateCode);
                        invitePresenter.submitInviteCode(invateCode);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getResources().getString(R.string.my_item_text_11), 0);
        titleDividerStub.setVisibility(View.GONE);

        // Both presenters must exist before any click handler runs, because the logout and invite
        // paths call them without a null check.
        invitePresenter = new AccountPresenter(this, this);
        loginPresenter = new LogoutPresenter(this);
        mPersonCenterTelphone.setText(UserSession.getInstance().getPhone());

        // Example: an empty or null phone hides both the icon and the number; "13800000000" shows
        // both.
        if (StringUtils.isNotEmpty(UserSession.getInstance().getPhone())) {
            mPersonCenterPhoneImg.setVisibility(View.VISIBLE);
            mPersonCenterTelphone.setVisibility(View.VISIBLE);
        } else {
            mPersonCenterPhoneImg.setVisibility(View.GONE);
            mPersonCenterTelphone.setVisibility(View.GONE);
        }

        // Normal mode hides the network-test and invite rows with their dividers and uses
        // cur_version_1; any other mode shows them and uses cur_version_0.
        if (DeviceConfig.getInstance().isNormalMode()) {
            mPersonCenterChange.setText(getResources().getString(R.string.person_center_change_normal));

            mPersonNetTest.setVisibility(View.GONE);
            mViewPersonNetTest.setVisibility(View.GONE);
            mTvCurVerison.setText(getResources().getString(R.string.cur_version_1));

            mLlPersonCenterInvate.setVisibility(View.GONE);
            mViewPersonCenterInvate.setVisibility(View.GONE);
        } else {
            mPersonCenterChange.setText(getResources().getString(R.string.person_center_change_older));

            mPersonNetTest.setVisibility(View.VISIBLE);
            mViewPersonNetTest.setVisibility(View.VISIBLE);
            mTvCurVerison.setText(getResources().getString(R.string.cur_version_0));

            mLlPersonCenterInvate.setVisibility(View.VISIBLE);
            mViewPersonCenterInvate.setVisibility(View.VISIBLE);
        }

        versionText = (TextView) findViewById(R.id.tv_version);
        // The label reads as the setting_version string, a space, then the version name from
        // AppUtils.
        versionText.setText(getResources().getString(R.string.setting_version) + " " + AppUtils
                .getVersionName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The comparison ignores case and is called on the literal, so "YES" counts as set, while
        // null or any other value shows the set-password row instead.
        if ("yes".equalsIgnoreCase(UserSession.getInstance().getPasswordState())) {
            llChangepassword.setVisibility(View.VISIBLE);
            llSetpassword.setVisibility(View.GONE);
        } else {
            llChangepassword.setVisibility(View.GONE);
            llSetpassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void logout3() {
        RongIM.getInstance().logout();
        UserSession.getInstance().setLoggedIn(false);
        PrefsHelper.putInt(this, "login_status", 0);
        Intent intent = new Intent(PersonSettingActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every remaining activity, so Back from the login screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
