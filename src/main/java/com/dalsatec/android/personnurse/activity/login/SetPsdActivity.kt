/*
 * Sets a password for the current account without asking for an old one. Both fields must be
 * filled, pass PasswordValidator and match before RegisterPresenter.register is called with the
 * session account and the password. When onSetPasswordSuccess is called back, the has-password
 * flag is recorded as YES in both preferences and UserSession, and the screen closes. The title
 * bar is configured only when the launching intent carries a "type" extra.
 */
package com.dalsatec.android.personnurse.activity.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import app.navigation.PasswordValidator
import app.databinding.PasswordResetBinding
import app.auth.presenter.RegisterPresenter
import app.user.UserSession
import app.report.PrefsUtils
import util.ToastUtils2
import view.SetPsdView

/**
 * 设置密码【无需旧密码】
 */
class SetPsdActivity : KsBaseActivity<PasswordResetBinding>(), SetPsdView {

    private var presenter: RegisterPresenter? = null

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_setpsd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the presence of the extra matters, not its value; without it the title bar and its
        // right view are not touched here.
        if (intent.hasExtra("type")) {
            setTitleBar(1, this.getString(R.string.person_center_setpassword), 0)
            titleRightView.setVisibility(View.GONE)
        }
        setupPasswordToggles()
        presenter = RegisterPresenter(this, this)
        contentBinding?.btnResetPasswordOk?.setOnClickListener {
            submitPassword()
        }
    }

    private fun setupPasswordToggles() {
        contentBinding?.cbDisplayPassword?.setOnCheckedChangeListener { _, isChecked ->
            toggleOldPassword(isChecked)
        }
        contentBinding?.cbDisplayPassword2?.setOnCheckedChangeListener { _, isChecked ->
            toggleNewPassword(isChecked)
        }
    }

    /**
     * etOldPassword is read as the password to set and etNewPassword2 as its repeat. Checks run in
     * order: empty, validator, repeat empty, match. The first failure returns without calling the
     * presenter.
     */
    private fun submitPassword() {
        hideKeyboard()
        val oldPwd = contentBinding?.etOldPassword?.text.toString()
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils2.showText(resources.getString(R.string.reset_psd_input_hint4))
            return
        }
        if (!PasswordValidator.checkPassword(this, oldPwd)) {
            return
        }

        val confirmed = contentBinding?.etNewPassword2?.text.toString()
        if (TextUtils.isEmpty(confirmed)) {
            ToastUtils2.showText(resources.getString(R.string.reset_psd_input_hint3))
            return
        }
        if (oldPwd != confirmed) {
            ToastUtils2.showText(resources.getString(R.string.two_psd_not_same))
            return
        }
        presenter?.register(UserSession.getInstance().getAccount(), oldPwd)
    }

    /**
     * Writes YES to both the preference and the in-memory session, so readers of either see that a
     * password now exists.
     */
    override fun onSetPasswordSuccess() {
        PrefsUtils.putPref(this, "haspwd", "YES")
        UserSession.getInstance().setHasPwd("YES")
        finish()
    }

    /**
     * The checkbox picks one of two input types, then the cursor moves to the end of the existing
     * text.
     */
    private fun toggleOldPassword(isChecked: Boolean) {
        contentBinding?.etOldPassword?.inputType = if (isChecked) 144 else 129
        contentBinding?.etOldPassword?.setSelection(contentBinding?.etOldPassword?.text.toString().length)
    }

    private fun toggleNewPassword(isChecked: Boolean) {
        contentBinding?.etNewPassword2?.inputType = if (isChecked) 144 else 129
        contentBinding?.etNewPassword2?.setSelection(contentBinding?.etNewPassword2?.text.toString().length)
    }
}
