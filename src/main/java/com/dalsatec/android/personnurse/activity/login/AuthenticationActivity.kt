/*
 * Verifies a phone number by SMS code and signs the user in, passing along WeChat details from the
 * intent. The send-code button validates the phone and asks AuthPresenter to send a code. The
 * presenter reports back through AuthView, where startCountdown locks that button for a countdown
 * driven by ActivityHandler messages. The resend button validates the phone and code and calls
 * presenter.login, and goToHomeActivity then clears the task and opens the home screen.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.auth.presenter.AuthPresenter
import app.databinding.AuthenticationBinding
import app.navigation.AppNavigator
import api.AccountApi
import cn.jpush.android.api.JPushInterface
import com.dalsatec.android.personnurse.R
import contract.AuthView
import utils.PhoneUtils
import util.StringUtils
import util.ToastUtils2
import java.lang.ref.WeakReference

class AuthenticationActivity : LoginBaseActivity<AuthenticationBinding>(), AuthView {

    private var presenter: AuthPresenter? = null
    private var countdownSeconds = 0
    /**
     * The message "what" used for countdown ticks; ActivityHandler only acts on 0, so the two must
     * match.
     */
    private val messageId = 0

    /**
     * WeChat identity values from the intent, each null when absent, forwarded unchanged to login.
     */
    private var wxUnionId: String? = null
    private var wxUserName: String? = null
    private var wxPortrait: String? = null

    /** Message handler for countdown updates */
    private val handler = ActivityHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AuthPresenter(this, this)

        wxUnionId = intent.getStringExtra("wx_unionid")
        wxUserName = intent.getStringExtra("wx_userName")
        wxPortrait = intent.getStringExtra("wx_portrait")

        bindClickListeners()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onResendClick(view: View?) {
        submitVerification()
    }

    /**
     * Stops at the first failing check with a toast, checking for an empty phone and then an
     * invalid one; only a valid phone reaches the presenter.
     */
    private fun onSendCodeClick(view: View?) {
        hideSoftInput()
        val phone = getBinding()?.phoneInput?.text.toString()
        if (StringUtils.isEmpty(phone)) {
            ToastUtils2.showToast(this, resources.getString(R.string.v3_input_phone))
            return
        } else {
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils2.showToast(this, resources.getString(R.string.phone_tip))
                return
            }
        }
        presenter!!.sendVerifyCode(phone)
    }

    /**
     * Checks the phone, then that the code is non-empty, before calling login; the code itself is
     * not otherwise checked here.
     */
    private fun submitVerification() {
        hideSoftInput()
        val phone = getBinding()?.phoneInput?.text.toString()
        if (StringUtils.isEmpty(phone)) {
            ToastUtils2.showToast(this, resources.getString(R.string.v3_input_phone))
            return
        } else {
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils2.showToast(this, resources.getString(R.string.phone_tip))
                return
            }
        }
        val vcode = getBinding()?.codeInput?.text.toString()
        if (TextUtils.isEmpty(vcode)) {
            ToastUtils2.showToast(R.string.v3_login_input_ver_code)
            return
        }
        presenter?.login(
            getBinding()?.phoneInput?.text.toString(),
            vcode,
            wxUnionId,
            wxUserName,
            wxPortrait
        )
    }

    private fun bindClickListeners() {
        getBinding()?.backButton?.setOnClickListener { view -> onBackClick(view) }
        getBinding()?.resendButton?.setOnClickListener { view -> onResendClick(view) }
        getBinding()?.sendCodeButton?.setOnClickListener { view -> onSendCodeClick(view) }
    }

    override fun getLayoutId(): Int = R.layout.ks_activity_login_authentication

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.bgcolor1)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onLoginCancelled() {
    }

    /**
     * The first tick is queued rather than run at once, so countdownSeconds is already 60 when
     * updateCountdownText reads it.
     */
    override fun startCountdown() {
        handler.sendEmptyMessage(messageId)
        getBinding()?.sendCodeButton?.setEnabled(false)

        countdownSeconds = 60
    }

    /**
     * Errors from the registration upload are swallowed so navigation always happens. CLEAR_TASK
     * with NEW_TASK removes this screen and the rest of the task, leaving home as the only
     * activity.
     */
    override fun goToHomeActivity() {
        try {
            val api = AccountApi()
            val registerId = JPushInterface.getRegistrationID(this)
            api.uploadRegistrationId(registerId)
        } catch (e: Exception) { }

        val intent: Intent = Intent(
            this,
            AppNavigator.getInstance().getHomeActivityClass()
        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Each tick shows the current count and, while it is positive, schedules the next tick a
     * second later and then decrements. Starting from 60 the button reads 60 down to 1. The tick
     * that finds 0 restores the plain label and re-enables the button, about 60 seconds after the
     * start.
     */
    private fun updateCountdownText() {
        val verifyCountTip = resources.getString(R.string.verify_count_tip)
        val postfix = resources.getString(R.string.get_verify_code_again)
        val btnText = "${verifyCountTip}$postfix"
        getBinding()?.sendCodeButton?.text = "${countdownSeconds}$btnText"
        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(messageId, 1000)
            countdownSeconds--
        } else {
            getBinding()?.sendCodeButton?.text =
                resources.getString(R.string.get_verify_code_again)
            getBinding()?.sendCodeButton?.isEnabled = true
        }
    }

    /**
     * Handler that holds the activity through a weak reference and drives the countdown.
     */
    internal class ActivityHandler(activity: AuthenticationActivity) : Handler() {

        /**
         * The weak reference lets the activity be collected while ticks are still queued; a tick
         * that arrives after that is dropped.
         */
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val mActivity: AuthenticationActivity? = activityRef.get()
            if (msg.what == 0 && mActivity != null) {
                mActivity.updateCountdownText()
            }
        }
    }

}
