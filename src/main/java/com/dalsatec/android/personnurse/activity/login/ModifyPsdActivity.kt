/*
 * Runs a password-reset screen built on KsBaseActivity. onCreate sets the title, hides viewStub,
 * creates the presenter, and wires three show-password checkboxes and the submit button. On click,
 * submitReset validates the fields in a fixed order, showing a toast for the first failure, then
 * hands the values and the session's phone number to the presenter. The presenter reports back
 * through onResetSuccess, which resets the stored login status and restarts at LoginActivity in a
 * fresh task.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import app.databinding.ResetPasswordBindingBase
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import view.ModifyPsdView
import app.navigation.PasswordValidator
import app.auth.presenter.ResetPasswordPresenter
import util.ToastUtils2
import app.user.UserSession
import app.util.SpUtils

class ModifyPsdActivity : KsBaseActivity<ResetPasswordBindingBase>(), ModifyPsdView {
    var presenter: ResetPasswordPresenter? = null

    override fun getLayoutResId(): Int {
        return R.layout.ks_activity_modifypsd
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.reset_psd_title),0)
        viewStub!!.visibility = View.GONE
        // The activity is passed for both arguments; acting as a ModifyPsdView, it receives
        // onResetSuccess from the presenter.
        presenter = ResetPasswordPresenter(this, this)
        setupPasswordToggles()
        setupSubmitButton()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Sets login_status to 0, then starts LoginActivity with NEW_TASK and CLEAR_TASK, which
     * removes this screen and every other activity already in the task.
     */
    override fun onResetSuccess(msg: String?) {
        val intent = Intent()
        intent.setClass(this,
            LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        SpUtils.put(this, "login_status", 0)
        startActivity(intent)
    }

    /**
     * Pairings are: cbDisplayPassword controls etNewPassword2, cbDisplayPassword1 controls
     * etOldPassword, and cbDisplayPassword2 controls etNewPassword1. Checking a box switches its
     * field to a visible-password type and unchecking switches it back to a masked one;
     * setSelection then moves the cursor to the end of the text after the type change.
     */
    fun setupPasswordToggles() {
        binding?.apply {
            cbDisplayPassword?.setOnCheckedChangeListener { _, isChecked ->
                etNewPassword2?.inputType =
                    if (isChecked) InputType.TYPE_TEXT_VARIATION_NORMAL or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etNewPassword2?.setSelection(etNewPassword2?.text.toString().length)
            }
            cbDisplayPassword1?.setOnCheckedChangeListener { _, isChecked ->
                etOldPassword?.inputType =
                    if (isChecked) InputType.TYPE_TEXT_VARIATION_NORMAL or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etOldPassword?.setSelection(etOldPassword?.text.toString().length)
            }
            cbDisplayPassword2?.setOnCheckedChangeListener { _, isChecked ->
                etNewPassword1?.inputType =
                    if (isChecked) InputType.TYPE_TEXT_VARIATION_NORMAL or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etNewPassword1?.setSelection(etNewPassword1?.text.toString().length)
            }
        }
    }

    fun setupSubmitButton() {
        binding?.apply {
            btnResetPassword?.setOnClickListener { submitReset() }
        }
    }

    /**
     * Checks run in order and stop at the first failure: etNewPassword2 empty, etOldPassword empty
     * or rejected by PasswordValidator.checkPassword (no toast is shown here for that case),
     * etNewPassword1 empty, then the comparison below. changePassword is called only when all
     * checks pass.
     */
    fun submitReset() {
        hideKeyboard()
        val m = binding
        val newPassword2 = m?.etNewPassword2?.text.toString()
        if (TextUtils.isEmpty(newPassword2)) {
            ToastUtils2.showToast(resources.getString(R.string.reset_psd_input_hint))
            return
        }
        val oldPassword = m?.etOldPassword?.text.toString()
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils2.showToast(resources.getString(R.string.reset_psd_input_hint1))
            return
        }
        if (!PasswordValidator.checkPassword(this, oldPassword)) {
            return
        }

        val newPassword1 = binding?.etNewPassword1?.text.toString()
        if (TextUtils.isEmpty(newPassword1)) {
            ToastUtils2.showToast(resources.getString(R.string.reset_psd_input_hint2))
            return
        }
        if (oldPassword != newPassword1) {
            ToastUtils2.showToast(resources.getString(R.string.two_psd_not_same))
            return
        }
        // The phone number comes from the user session, not from this form.
        val mobile = UserSession.getInstance().getPhoneNumber()
        // presenter is non-null here because onCreate creates it before the button listener is
        // set.
        presenter!!.changePassword(mobile, newPassword2, oldPassword)
    }
}
