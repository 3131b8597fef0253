/*
 * Shows the signed-in account and, after the user confirms in a dialog, asks a presenter to delete
 * it. When deletion is reported back through onDeleteUserSuccess, pending network requests are
 * cancelled, a server logout is requested, and the local session is torn down before the login
 * screen is started. onCreate builds the presenters, so the delete button depends on it having
 * run.
 */
package com.dalsatec.android.v3.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;

import app.user.UserSession;
import g.n.a.e.f.k.AccountPresenter;
import common.app.core.feature.presenter.person.DeleteUserPresenter;
import g.n.a.e.f.i.LogoutPresenter;
import g.n.a.e.j.d.g.IDeleteUserCallback;
import common.app.core.feature.ui.view.person.IDeleteUserView;
import g.b.d.PrefsHelper;

import io.rong.imkit.RongIM;

public class PersonDeleteUserActivity extends Base1Activity implements IDeleteUserView, IDeleteUserCallback {

    @BindView(R.id.tv_deleteuser_cur)
    public TextView mTvDeleteUserCur;

    public DeleteUserPresenter deleteUserPresenter;
    public LogoutPresenter logoutPresenter;

    @OnClick(R.id.btn_deleteuser)
    public void onclick(final View view) {
        final String agreeTip = getResources().getString(R.string.v3_deleteuser_agree_tip);

        // The dialog is built from a shared layout; the initializer relabels its OK button and
        // fills in the agreement text, and only the OK path calls the presenter, so cancelling
        // leaves the account untouched.
        showCustomDialog(PersonDeleteUserActivity.this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(final View layout, final Dialog dialog) {
                final TextView summary = (TextView) layout.findViewById(R.id.summary);
                final Button okBtn = (Button) layout.findViewById(R.id.id_ok);
                final Button noBtn = (Button) layout.findViewById(R.id.id_cancel);
                okBtn.setText("注销");
                summary.setText(agreeTip);
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        deleteUserPresenter.deleteUser();
                    }
                });
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_deleteuser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, this.getResources().getString(R.string.v3_deleteuser_title), 0);
        titleRightView.setVisibility(View.GONE);

        this.deleteUserPresenter = new DeleteUserPresenter(this, this);
        new AccountPresenter(this, this);
        this.logoutPresenter = new LogoutPresenter(this);

        // The account is appended directly after the label resource text, so any spacing must come
        // from the resource.
        mTvDeleteUserCur.setText(getResources().getString(R.string.v3_deleteuser_cur) + UserSession.getInstance().getAccount());
    }

    @Override
    public void logout() {
        RongIM.getInstance().logout();
        // Both the in-memory session flag and the stored login_status are reset, so each reflects
        // the signed-out state.
        UserSession.getInstance().setLoggedIn(false);
        PrefsHelper.putInt(this, "login_status", 0);
        Intent intent2 = new Intent(this, LoginActivity.class);
        intent2.setFlags(268468224);
        this.startActivity(intent2);
    }

    @Override
    public void onDeleteUserSuccess() {
        // Cancelling first clears requests still in flight, so the logout request issued next is
        // not among those cancelled; the local logout then runs right after that request is
        // issued.
        OkGo.getInstance().cancelAll();
        logoutPresenter.requestLogout();
        logout();
    }

}
