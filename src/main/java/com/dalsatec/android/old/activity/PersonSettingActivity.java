/*
 * Settings screen for the session user. It shows the phone number only when one exists, and on
 * each resume it shows either the change-password row or the set-password row according to the
 * session's password flag. Other taps open the privacy, password, help, feedback and account
 * deletion screens. Logout asks for confirmation, then cancels all pending OkGo requests and
 * starts logout on both presenters. The onLogout callback, when it arrives, logs out of RongIM,
 * marks the session and the stored login status as logged out, and restarts at the login screen in
 * a fresh task.
 */
package com.dalsatec.android.old.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.personnurse.activity.login.ResetPasswordActivity;
import com.dalsatec.android.personnurse.activity.person.UserPrivacyActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.dalsatec.android.v3.activity.person.PersonDeleteUserActivity;
import com.dalsatec.android.personnurse.activity.person.PersonFeedbackActivity;
import com.lzy.okgo.OkGo;

import g.b.d.PrefsHelper;
import util.StringUtils;

import g.n.a.e.f.i.LogoutPresenter;
import g.n.a.e.f.k.AccountPresenter;
import app.user.UserSession;
import g.n.a.e.j.d.g.IDeleteUserCallback;

import io.rong.imkit.RongIM;

public class PersonSettingActivity extends Base1Activity implements IDeleteUserCallback {
    @BindView(R.id.person_center_telphone) public TextView mPersonCenterTelphone;
    @BindView(R.id.person_center_password) public LinearLayout llChangepassword;
    @BindView(R.id.person_center_setpassword) public LinearLayout llSetpassword;
    @BindView(R.id.person_center_phone_img) public ImageView mPersonCenterPhoneImg;
    @BindView(R.id.view_password) public View mViewPassword;
    @BindView(R.id.view_setpassword) public View mViewSetpassword;
    /**
     * Both presenters are created in onCreate, and both are asked to log out from the confirmation
     * dialog.
     */
    public LogoutPresenter logoutPresenter;
    public AccountPresenter accountPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getResources().getString(R.string.my_item_text_11), 0);
        titleDividerStub.setVisibility(View.GONE);
        accountPresenter = new AccountPresenter(this, this);

        logoutPresenter = new LogoutPresenter(this);

        // The phone label and its icon are shown or hidden together, depending on whether the
        // session holds a phone number.
        mPersonCenterTelphone.setText(UserSession.getInstance().getPhone());
        if (StringUtils.isNotEmpty(UserSession.getInstance().getPhone())) {
            mPersonCenterPhoneImg.setVisibility(View.VISIBLE);
            mPersonCenterTelphone.setVisibility(View.VISIBLE);
        } else {
            mPersonCenterPhoneImg.setVisibility(View.GONE);
            mPersonCenterTelphone.setVisibility(View.GONE);
        }
    }

    /**
     * 已设置密码时显示修改密码，否则显示设置密码
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only "yes" in any case counts as having a password; null or any other value shows the
        // set-password row. Checking on every resume lets a flag changed on another screen show on
        // return.
        if("yes".equalsIgnoreCase(UserSession.getInstance().getPasswordFlag())) {
            llChangepassword.setVisibility(View.VISIBLE);
            mViewPassword.setVisibility(View.VISIBLE);
            llSetpassword.setVisibility(View.GONE);
            mViewSetpassword.setVisibility(View.GONE);
        }else{
            llChangepassword.setVisibility(View.GONE);
            mViewPassword.setVisibility(View.GONE);
            llSetpassword.setVisibility(View.VISIBLE);
            mViewSetpassword.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.person_center_user, R.id.person_center_password, R.id.person_center_setpassword,
            R.id.person_center_help, R.id.rl_login_out,R.id.person_center_feedback,R.id.person_center_deleteuser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_center_user:
                Intent intent = new Intent(this,UserPrivacyActivity.class);
                startActivity(intent);
                break;
            case R.id.person_center_setpassword:
                // Same screen as change password, told apart only by the "type" extra.
                startActivity(new Intent(this,ResetPasswordActivity.class).putExtra("type","personSettingAcitivity"));
                break;
            case R.id.person_center_password:
                startActivity(new Intent(this,ResetPasswordActivity.class));
                break;
            case R.id.person_center_help:
                Intent intent1 = new Intent();
                intent1.setClass(this, WebViewActivity.class);
                // Help opens a fixed address in the in-app web view, titled from a string
                // resource.
                intent1.putExtra("webview_url", "http://manual.example/help/#/");
                intent1.putExtra("webview_title", getResources().getString(R.string.v3_help_title));
                startActivity(intent1);
                break;
            case R.id.rl_login_out:
                // The listener given here runs only when the user confirms; the dialog title is
                // the logout text followed by "?".
                showDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pending network requests are cancelled before logout starts, so their
                        // responses are not delivered after it.
                        OkGo.getInstance().cancelAll();
                        logoutPresenter.logout();
                        accountPresenter.requestLogout();
                        dismissDialog();
                    }
                },getResources().getString(R.string.my_item_text_8)+"?","",false);
                break;
            case R.id.person_center_feedback:
                startActivity(new Intent(this, PersonFeedbackActivity.class));
                break;
            case R.id.person_center_deleteuser:
                startActivity(new Intent(this, PersonDeleteUserActivity.class));
                break;
            default:break;
        }
    }

    @Override
    public void onLogout() {
        // Clears the IM login, the session's logged-in flag and the stored login_status (set to 0)
        // before moving to login.
        RongIM.getInstance().logout();
        UserSession.getInstance().setLoggedIn(false);
        PrefsHelper.put(this, "login_status", 0);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // cannot return to this screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
