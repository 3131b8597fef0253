/*
 * Runs the pre-login forgotten-password screen: the user enters a phone number, asks for a
 * verification code, then types a new password twice. All input checks happen in the activity
 * before anything reaches a presenter. The code request goes to ResetPasswordPresenter and the
 * reset goes to ForgetPasswordPresenter. When startCountdown is called back, a Handler ticks once
 * a second to lock the code button for 60 seconds. When onResetSuccess is called back, the task is
 * cleared, the stored login status is set to 0, and the login screen opens.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import app.navigation.AppNavigator
import app.navigation.PasswordValidator
import app.databinding.ActivityLoginBinding
import app.auth.presenter.ForgetPasswordPresenter
import app.auth.presenter.ResetPasswordPresenter
import utils.PhoneUtils
import app.util.SpUtils
import util.StringUtils
import util.ToastUtils2
import view.ModifyPsdView
import view.ResetPasswordCallback
import java.lang.ref.WeakReference

/**
 * 忘记密码页（登录前）
 */
class ResetPasswordActivity : LoginBaseActivity<ActivityLoginBinding>(), ModifyPsdView,
    ResetPasswordCallback {

    private var verifyCodePresenter: ResetPasswordPresenter? = null
    private var resetPresenter: ForgetPasswordPresenter? = null
    /**
     * Message id for countdown ticks; WeakHandler acts only on what == 0, so this value and that
     * check have to agree.
     */
    private var countdownMsgWhat = 0
    /**
     * Seconds still to show on the code button; startCountdown sets it to 60 and each tick lowers
     * it by one until 0.
     */
    private var countdownSeconds = 0
    /**
     * The handler holds the activity through a WeakReference, so delayed ticks still waiting in
     * the queue do not keep the activity reachable.
     */
    private val handler = WeakHandler(this)

    private val binding get() = getBinding()

    override fun getLayoutId(): Int = R.layout.ks_activity_resetpassword

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarColor(R.color.bgcolor1)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun onPageLoaded() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyCodePresenter = ResetPasswordPresenter(this, this)
        resetPresenter = ForgetPasswordPresenter(this, this)
        setupPasswordToggles()
        setupClickListeners()
    }

    private fun setupPasswordToggles() {
        binding?.cbDisplayPassword?.setOnCheckedChangeListener { _, isChecked ->
            togglePasswordVisibility(isChecked)
        }
        binding?.cbDisplayPassword1?.setOnCheckedChangeListener { _, isChecked ->
            togglePasswordAgainVisibility(isChecked)
        }
    }

    private fun setupClickListeners() {
        binding?.ivBack?.setOnClickListener { onBackClick() }
        binding?.loginPhoneDelete?.setOnClickListener { onClearPhoneClick() }
        binding?.tvVerificationCode?.setOnClickListener { onSendCodeClick() }
        binding?.btnConfirm?.setOnClickListener { onConfirmClick() }
        binding?.loginPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The clear button shows only while the phone field has text; emptying the field,
            // including through onClearPhoneClick, hides it again.
            override fun afterTextChanged(s: Editable?) {
                val text = binding?.loginPhone?.text.toString()
                binding?.loginPhoneDelete?.visibility = if (StringUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Checks the phone for emptiness first and then format, showing a toast and returning on the
     * first failure; the countdown does not start here, only when startCountdown is called.
     */
    private fun onSendCodeClick() {
        hideSoftInput()
        val phoneNum = binding?.loginPhone?.text.toString()
        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtils2.show(this, resources.getString(R.string.v3_input_phone))
            return
        }
        if (!PhoneUtils.isPhoneNumber(phoneNum)) {
            ToastUtils2.show(this, resources.getString(R.string.phone_tip))
            return
        }
        verifyCodePresenter?.sendVerifyCode(phoneNum)
    }

    /**
     * The first tick is only queued here, so when it runs on the handler's thread it normally
     * finds countdownSeconds already at 60. Disabling the button blocks further code requests
     * until the countdown reaches zero.
     */
    override fun startCountdown() {
        handler.sendEmptyMessage(countdownMsgWhat)
        binding?.tvVerificationCode?.isEnabled = false
        countdownSeconds = 60
    }

    private class WeakHandler(activity: ResetPasswordActivity) : Handler() {
        private val activityRef = WeakReference(activity)

        /**
         * Does nothing once the activity has been collected, and ignores any message whose what is
         * not 0.
         */
        override fun handleMessage(msg: Message) {
            activityRef.get()?.let { activity ->
                if (msg.what == 0) {
                    activity.updateCountdown()
                }
            }
        }
    }

    /**
     * Each tick writes the current count plus the tip text, then either schedules the next tick a
     * second later and decrements, or at zero restores the plain resend label and re-enables the
     * button. Starting from 60, the labels run 60, 59 … 0, giving 61 ticks over about 60 seconds.
     * The 0 label is replaced at once.
     */
    private fun updateCountdown() {
        val txt = resources.getString(R.string.verify_count_tip) +
            resources.getString(R.string.get_verify_code_again)
        binding?.tvVerificationCode?.text = countdownSeconds.toString() + txt
        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(countdownMsgWhat, 1000)
            countdownSeconds--
        } else {
            binding?.tvVerificationCode?.text = resources.getString(R.string.get_verify_code_again)
            binding?.tvVerificationCode?.isEnabled = true
        }
    }

    private fun onConfirmClick() {
        submitReset()
    }

    /**
     * Checks run in this order: phone empty, phone format, code empty, password empty,
     * PasswordValidator rule, repeat empty, match. The first failure returns with no request sent.
     * A failed PasswordValidator check shows no toast from this method.
     */
    private fun submitReset() {
        hideSoftInput()
        val phoneNum = binding?.loginPhone?.text.toString()
        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtils2.show(this, resources.getString(R.string.v3_input_phone))
            return
        }
        if (!PhoneUtils.isPhoneNumber(phoneNum)) {
            ToastUtils2.show(this, resources.getString(R.string.phone_tip))
            return
        }
        val verCode = binding?.loginVerCode?.text.toString()
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils2.showRes(R.string.v3_login_input_ver_code)
            return
        }
        val newPsd = binding?.loginPassword?.text.toString()
        if (TextUtils.isEmpty(newPsd)) {
            ToastUtils2.showText(resources.getString(R.string.reset_psd_input_hint4))
            return
        }
        if (!PasswordValidator.checkPassword(this, newPsd)) {
            return
        }
        val confirmedPsd = binding?.loginPasswordAgain?.text.toString()
        if (TextUtils.isEmpty(confirmedPsd)) {
            ToastUtils2.showText(resources.getString(R.string.reset_psd_input_hint3))
            return
        }
        if (newPsd != confirmedPsd) {
            ToastUtils2.showText(resources.getString(R.string.two_psd_not_same))
            return
        }
        // The arguments go as phone, new password, code, which is not the order the fields were
        // read.
        resetPresenter?.resetPassword(phoneNum, newPsd, verCode)
    }

    override fun onResetSuccess(message: String?) {
        val intent = Intent()
        intent.setClass(this, AppNavigator.getInstance().getLoginActivityClass())
        // Together these flags start the login activity as the root of a new task and drop this
        // screen and the rest of the old task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        SpUtils.put(this, "login_status", 0)
        startActivity(intent)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onClearPhoneClick() {
        binding?.loginPhone?.setText("")
    }

    /**
     * The checkbox state picks one of two input types for the field. The cursor is then put at the
     * end of the existing text, so typing continues after it.
     */
    private fun togglePasswordVisibility(isChecked: Boolean) {
        binding?.loginPassword?.inputType = if (isChecked) 144 else 129
        binding?.loginPassword?.setSelection(binding?.loginPassword?.text.toString().length)
    }

    /**
     * Same toggle as togglePasswordVisibility, applied to the repeat field.
     */
    private fun togglePasswordAgainVisibility(isChecked: Boolean) {
        binding?.loginPasswordAgain?.inputType = if (isChecked) 144 else 129
        binding?.loginPasswordAgain?.setSelection(binding?.loginPasswordAgain?.text.toString().length)
    }
}
