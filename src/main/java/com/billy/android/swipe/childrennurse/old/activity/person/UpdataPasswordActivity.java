/*
 * Lets the signed-in user change their password. The submit button runs submitNewPassword, which
 * validates the three fields, hands the account and new password to the presenter's callback, and
 * then sends the old and new passwords with UserApi.updatePassword. When onPasswordUpdated is
 * called back, the activity opens the login screen in a fresh task.
 */
package com.billy.android.swipe.childrennurse.old.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.login.LoginActivity;
import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import app.childcare.client.android.core.module.data.BedDataManager;
import app.childcare.client.android.core.module.network.UserApi;
import app.childcare.client.android.core.module.presenter.UpdatePasswordPresenter;
import app.childcare.client.android.core.module.view.UpdatePasswordView;
import nurse.care.app.core.base.user.UserManager;
import util.StringUtils;
import util.ToastUtils;

public class UpdataPasswordActivity extends Base2Activity implements UpdatePasswordView {

    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.password_1)
    public EditText password_1;
    @BindView(R.id.password_2)
    public EditText password_2;
    @BindView(R.id.password_3)
    public EditText password_3;

    /**
     * Its updateCallback receives the result of UserApi.updatePassword and calls
     * onPasswordUpdated.
     */
    public UpdatePasswordPresenter passwordPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_updata_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBackground(R.color.tip_background);
        initTitleBar(R.layout.old_include_back, getResources().getString(R.string.person_center_password), 0);
        titleDividerStub.setVisibility(View.GONE);

        submit.setOnClickListener(v -> submitNewPassword());

        passwordPresenter = new UpdatePasswordPresenter(this, this);
    }

    /**
     * Checks run top to bottom and the first failure wins: old password present, new one present
     * and valid, new one different from the old, confirmation present, equal to the new one, and
     * valid. For example an empty old password reports 请输入原密码 even when the other two fields are
     * empty as well.
     */
    public final void submitNewPassword() {
        String wrongs="";
        hideKeyboard();
        if (StringUtils.isEmpty(password_1.getText().toString())) {
            wrongs = "请输入原密码";

        } else if (StringUtils.isEmpty(password_2.getText().toString())) {
            wrongs = "请输入新密码";

        } else if (!StringUtils.isValidPassword(password_2.getText().toString())) {
            wrongs = getResources().getString(R.string.character_tip);

        } else if (password_1.getText().toString().equals(password_2.getText().toString())){
            wrongs = "原密码与新密码相同，请重新输入";

        } else if (StringUtils.isEmpty(password_3.getText().toString())) {
            wrongs = "请再次输入新密码";

        } else if (!password_2.getText().toString().equals(password_3.getText().toString())){
            wrongs = "两次新密码不同";

        } else if (!StringUtils.isValidPassword(password_3.getText().toString())) {
            wrongs = getResources().getString(R.string.character_tip);

        }
        if(StringUtils.isEmpty(wrongs)){
            try {
                // The account and new password are stored on the callback before the request, so
                // they are already there when the reply arrives.
                passwordPresenter.updateCallback.setCredentials(BedDataManager.getInstance().getAccount(),password_2.getText().toString());
                UserApi.updatePassword(BedDataManager.getInstance().getAccount(),password_1.getText().toString(),
                        password_2.getText().toString(),passwordPresenter.updateCallback);
            }catch (Exception ex){

            }

            // After sending, the method ends with no toast; the outcome comes back only through
            // passwordPresenter.updateCallback.
            return;
        } else {
            ToastUtils.show(wrongs);
        }
    }

    @Override
    public void onPasswordUpdated(String mInfo) {
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot lead back to this screen or to the earlier screens.
        Intent intent = new Intent(UpdataPasswordActivity.this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
