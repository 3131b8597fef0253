/*
 * Runs the login screen, where a user signs in with a phone number plus either an SMS code or a
 * password, or through WeChat using the UMeng share SDK. onCreate starts the SDKs, creates the
 * presenter with this activity as its view and wires every control. Click handlers check the input
 * and the agreement checkbox before handing off to the presenter. startCountdown and
 * navigateToMain are the CountdownView callbacks. The countdown field and WeakActivityHandler
 * share the resend timer state, one tick per second. WeChat login chains authorizeWithPlatform,
 * then authListener, then fetchPlatformUserInfo, then presenter.parseWxInfo.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.dalsatec.android.personnurse.App
import com.dalsatec.android.personnurse.R
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import tools.EmptyUtils
import utils.PhoneUtils
import util.ToastUtils2
import callback.CountdownView
import app.databinding.LoginBinding
import app.navigation.AppNavigator
import app.auth.presenter.LoginPresenter
import sdk.SdkInitializer
import app.user.UserSession
import span.ClickableLinkSpan
import app.util.SpUtils
import util.StringUtils
import java.lang.ref.WeakReference

class LoginActivity : LoginBaseActivity<LoginBinding>(), CountdownView {

     /**
      * Calls getBinding() again on every access and may be null, so each use goes through safe
      * calls.
      */
     private val binding get() = getBinding()
     /**
      * Seconds left before a code can be requested again. startCountdown sets it to 60 and
      * updateCountdown lowers it once per tick.
      */
     var countdown = 0
     /**
      * Built while the activity is constructed, so it is tied to that thread's Looper. The !!
      * throws if that thread has none.
      */
     val handler = WeakActivityHandler(this)
     /**
      * Assigned only in submitLogin, so reading it before the first login attempt throws
      * UninitializedPropertyAccessException.
      */
     lateinit var phoneNumber: String
     /**
      * Assigned in onCreate before bindListeners runs, so every click handler can use it.
      */
     lateinit var presenter: LoginPresenter

     companion object {
        /**
         * The Message.what value that WeakActivityHandler treats as one countdown tick.
         */
        private const val MSG_COUNTDOWN = 0
    }


    private fun openUserAgreement() {
        AppNavigator.getInstance().openProtocol(this)
    }

    private fun openPrivacyPolicy() {
        AppNavigator.getInstance().openPrivacy(this)
    }

    /**
     * Checking this shows the code input and hides the password input. Unchecking removes any
     * pending tick and restores the send button's text and enabled state; countdown keeps its
     * current value.
     */
    private fun onCodeModeChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding?.rlVerificationCode?.setVisibility(View.VISIBLE)
            binding?.viewLoginVerificationCode?.setVisibility(View.VISIBLE)
            binding?.viewLoginPassword?.setVisibility(View.GONE)
            binding?.rlPasswordLogin?.setVisibility(View.GONE)
            // Clearing the other radio button keeps the two modes exclusive. That fires
            // onPasswordModeChecked with false, which does nothing.
            binding?.rbLoginPassword?.isChecked = false
        } else {
            handler.removeMessages(MSG_COUNTDOWN)
            binding?.tvGetVerificationCode?.setText(resources.getString(R.string.v3_login_get_verification_code))
            binding?.tvGetVerificationCode?.setEnabled(true)
        }
    }

    /**
     * Mirror of onCodeModeChecked. Clearing the code button here fires onCodeModeChecked(false),
     * which cancels a running countdown.
     */
    private fun onPasswordModeChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding?.rlPasswordLogin?.setVisibility(View.VISIBLE)
            binding?.viewLoginVerificationCode?.setVisibility(View.GONE)
            binding?.viewLoginPassword?.setVisibility(View.VISIBLE)
            binding?.rlVerificationCode?.setVisibility(View.GONE)
            binding?.rbLoginVerificationCode?.isChecked = false
        }
    }


    /**
     * Switches between plain and masked password text, then moves the cursor after the last
     * character once the input type has changed.
     */
    private fun togglePasswordVisibility(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding?.loginPassword?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding?.loginPassword?.setSelection(binding?.loginPassword?.text?.toString()?.length ?: 0)
        } else {
            binding?.loginPassword?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding?.loginPassword?.setSelection(binding?.loginPassword?.text?.toString()?.length ?: 0)
        }
    }


    private fun openResetPassword(view: View) {
        startActivity(Intent(this, ResetPasswordActivity::class.java))
    }

    /**
     * Hides the keyboard and checks the phone number before asking the presenter to send a code.
     */
    private fun sendVerifyCode(view: View) {
        hideSoftInput()
        val phone = binding?.loginPhone?.text.toString()
        // The empty check runs first, so blank input gets the "enter phone" prompt instead of the
        // format error.
        if (StringUtils.isEmptyOrNull(phone)) {
            ToastUtils2.show(this, resources.getString(R.string.v3_input_phone))
            return
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils2.show(this, resources.getString(R.string.phone_tip))
            return
        }
        presenter.sendVerifyCode(phone)
    }



    private fun onLoginClicked(view: View) {
        hideSoftInput()
        submitLogin()
    }

    /**
     * If the binding or checkbox is null, the elvis yields true and the assignment on a null
     * receiver does nothing.
     */
    private fun toggleAgreement(view: View) {
        binding?.cbSelect?.isChecked= !(binding?.cbSelect?.isChecked ?: true)
    }

    /**
     * WeChat login, like the other logins, goes ahead only when the agreement box is checked.
     */
    private fun onWeChatLoginClicked(view: View) {
        val isAgreed = binding?.cbSelect?.let { it.isChecked } ?: false
        if (isAgreed) {
            authorizeWithPlatform(SHARE_MEDIA.WEIXIN)
        } else {
            ToastUtils2.show(this, resources.getString(R.string.register_secret_null))
        }
    }


    private fun clearPhoneInput(view: View) {
        binding?.loginPhone?.setText("")
    }


    /**
     * Handles the outcome of the OAuth step started in authorizeWithPlatform. Success waits 500
     * ms, then asks for the profile; failure and cancel only show a toast.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
            // The no-argument Handler attaches to the Looper of the thread that delivers this
            // callback.
            val handler = Handler()
            handler.postDelayed({ fetchPlatformUserInfo(platform) }, 500)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            ToastUtils2.show(applicationContext, resources.getString(R.string.v3_other_login_au_fail))
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            ToastUtils2.show(applicationContext, resources.getString(R.string.v3_other_login_au_cancel))
        }
    }

    /**
     * Asks UMeng for the user's WeChat profile. On success it marks the session as a WeChat login
     * and passes the data to the presenter.
     */
    private fun fetchPlatformUserInfo(platform: SHARE_MEDIA) {
        val shareConfig = UMShareConfig()
        shareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
                ToastUtils2.show(applicationContext, resources.getString(R.string.v3_other_login_au_success))
                if (data != null) {
                    // This is the Map's toString form, for example "{openid=x, name=y}", so
                    // parseWxInfo receives that text rather than JSON.
                    val userData = data.toString()
                    // The platform is always recorded as WEIXIN, whatever value was passed in.
                    UserSession.getInstance().setLoginPlatform(SHARE_MEDIA.WEIXIN)
                    UserSession.getInstance().setWxLoggedIn(true)
                    presenter.parseWxInfo(userData)
                }
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                ToastUtils2.show(applicationContext, resources.getString(R.string.v3_other_login_au_fail))
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                ToastUtils2.show(applicationContext, resources.getString(R.string.v3_other_login_au_cancel))
            }
        })
    }

    /**
     * Builds the text "tip1, privacy link, 'and', agreement link". Each link span runs from 0 to
     * the full length of its own string, so the whole phrase is clickable.
     */
    private fun setupAgreementText() {
        val privacyPolicySpannable = SpannableString(resources.getString(R.string.v3_login_secret))
        val userAgreementSpannable = SpannableString(resources.getString(R.string.v3_login_secret1))
        privacyPolicySpannable.setSpan(
            ClickableLinkSpan(this, resources.getString(R.string.v3_login_secret)) {
                this.openPrivacyPolicy()
            },
            0,
            resources.getString(R.string.v3_login_secret).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        userAgreementSpannable.setSpan(
            ClickableLinkSpan(this, resources.getString(R.string.v3_login_secret1)) {
                this.openUserAgreement()
            },
            0,
            resources.getString(R.string.v3_login_secret1).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_secret1).apply {
            // A transparent highlight keeps a tap from painting a colored box behind the link.
            highlightColor = Color.TRANSPARENT
            text = resources.getString(R.string.v3_login_tip1)
            append(privacyPolicySpannable)
            append(resources.getString(R.string.v3_login_and))
            append(userAgreementSpannable)
            // Without LinkMovementMethod the ClickableLinkSpan instances would get no click
            // events.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Writes the set_secret flag as 1 and starts the push, analytics, UMeng and support SDKs. It
     * runs on every onCreate.
     */
    private fun initAppSettings() {
        App.initJPush()
        SpUtils.put(this, "set_secret", 1)
        SdkInitializer.getInstance().init(applicationContext)
        App.initUmeng()
        App.initSdks()
        App.initSobot()
    }

    /**
     * Connects each control to its handler. It must run after presenter is assigned.
     */
    private fun bindListeners() {
        binding?.rbLoginVerificationCode?.setOnCheckedChangeListener { buttonView, isChecked -> onCodeModeChecked(buttonView, isChecked) }
        binding?.rbLoginPassword?.setOnCheckedChangeListener { buttonView, isChecked -> onPasswordModeChecked(buttonView, isChecked) }
        binding?.cbDisplayPassword?.setOnCheckedChangeListener { buttonView, isChecked -> togglePasswordVisibility(buttonView, isChecked) }
        binding?.tvForgetPassword?.setOnClickListener { v: View -> openResetPassword(v) }
        binding?.tvGetVerificationCode?.setOnClickListener { v: View -> sendVerifyCode(v) }
        binding?.loginButton?.setOnClickListener { v: View -> onLoginClicked(v) }
        binding?.rlSelect?.setOnClickListener { v: View -> toggleAgreement(v) }
        binding?.ivWxLogin?.setOnClickListener { v: View -> onWeChatLoginClicked(v) }
        binding?.loginPhoneDelete?.setOnClickListener { v: View -> clearPhoneInput(v) }
        binding?.loginPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the clear icon only while the phone field has text. Clearing through
            // clearPhoneInput also triggers this and hides the icon.
            override fun afterTextChanged(s: Editable) {
                val phone = binding?.loginPhone?.text.toString()
                binding?.loginPhoneDelete?.visibility = if (EmptyUtils.isEmpty(phone)) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Stops with a toast if the WeChat app is not installed. If an authorization already exists,
     * it calls deleteOauth first; otherwise it starts OAuth at once.
     */
    private fun authorizeWithPlatform(platform: SHARE_MEDIA) {
        val isInstalled = UMShareAPI.get(this).isInstall(this, platform)
        if (!isInstalled) {
            ToastUtils2.show(this, resources.getString(R.string.v3_other_login_null))
            return
        }
        val isAuthorized = UMShareAPI.get(this).isAuthorize(this, platform)
        if (isAuthorized) {
            UMShareAPI.get(this).deleteOauth(this, platform, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {}

                override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {}
                override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                    // The fresh doOauthVerify call is issued from the onCancel callback of the
                    // deleteOauth listener.
                    UMShareAPI.get(this@LoginActivity).doOauthVerify(this@LoginActivity, platform, authListener)
                }
            })
        } else {
            UMShareAPI.get(this).doOauthVerify(this, platform, authListener)
        }
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true).statusBarColor(R.color.bgcolor1).statusBarDarkFont(false).init()
    }

    /**
     * Checks the phone, then takes the password path only if the password radio button is checked;
     * any other state takes the code path. The agreement is checked last, so missing fields are
     * reported before a missing agreement.
     */
    private fun submitLogin() {
        phoneNumber = binding?.loginPhone?.text.toString()
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            ToastUtils2.show(this, resources.getString(R.string.v3_input_phone))
            return
        }
        if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils2.show(this, resources.getString(R.string.phone_tip))
            return
        }
        val password = binding?.rbLoginPassword?.isChecked == true
        if (password) {
            val pwdInput = binding?.loginPassword?.text.toString()
            if (TextUtils.isEmpty(pwdInput)) {
                ToastUtils2.show(R.string.login_password_hint)
                return
            }
            val isAgreed = binding?.cbSelect?.isChecked == true
            if (isAgreed) {
                presenter.loginByPassword(phoneNumber, pwdInput)
            } else {
                ToastUtils2.show(this, resources.getString(R.string.register_secret_null))
            }
        } else {
            val code = binding?.loginCode?.text.toString()
            if (TextUtils.isEmpty(code)) {
                ToastUtils2.show(R.string.v3_login_input_ver_code)
                return
            }
            phoneNumber = binding?.loginPhone?.text.toString()
            val isAgreed = binding?.cbSelect?.isChecked == true
            if (isAgreed) {
                presenter.loginByCode(phoneNumber, code)
            } else {
                ToastUtils2.show(this, resources.getString(R.string.register_secret_null))
            }
        }
    }

    /**
     * Each tick shows the current value, schedules the next tick one second later, then
     * decrements. After startCountdown the ticks show 60, 59, ..., 1. At 0 the button shows the
     * retry text and is enabled again, so 61 ticks span about 60 seconds.
     */
    private fun updateCountdown() {
        val countdownMessage = resources.getString(R.string.verify_count_tip)
        val countText = countdownMessage + resources.getString(R.string.get_verify_code_again)
        binding?.tvGetVerificationCode?.text = countdown.toString() + countText
        if (countdown > 0) {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L)
            countdown--
        } else {
            binding?.tvGetVerificationCode?.text = resources.getString(R.string.get_verify_code_again)
            binding?.tvGetVerificationCode?.isEnabled = true
        }
    }

    /**
     * Sending the message before setting countdown to 60 works when this runs on the handler's
     * thread, because the message is handled after this method returns and then reads 60.
     */
    override fun startCountdown() {
        handler.sendEmptyMessage(MSG_COUNTDOWN)
        binding?.tvGetVerificationCode?.isEnabled = false
        countdown = 60
    }

    /**
     * The key is built from the user id. The flag is written only when the stored value is still
     * the default -1, so it is set once per user.
     */
    override fun navigateToMain() {
        // Marks that this user has logged in at least once
        val key = "report_first_login" + UserSession.getInstance().getUserId()
        if (SpUtils.get(this, key, -1) == -1) {
            SpUtils.put(this, key, 1)
        }
        dismissLoading()
        val intent = Intent(this, AppNavigator.getInstance().getHomeActivityClass())
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun doNothing() {

    }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_login
    }

    /**
     * Passes activity results on to UMShareAPI so its WeChat auth flow can deliver results to the
     * listeners above.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starts the SDKs before the presenter is created. Listeners are bound before the saved phone
     * is filled in, so the text watcher sees the prefill and shows the clear icon.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAppSettings()
        presenter = LoginPresenter(this, this)
        bindListeners()
        binding?.loginPhone?.setText(StringUtils.emptyIfNull(UserSession.getInstance().getPhoneNumber()))
        // When isImproveInfoSkipped returns true, the WeChat login entry and its container are
        // hidden.
        val hideLogin = AppNavigator.getInstance().isImproveInfoSkipped()
        if (hideLogin) {
            binding?.rlLoginOtherType?.setVisibility(View.GONE)
            binding?.ivWxLogin?.setVisibility(View.GONE)
        }
        setupAgreementText()
    }

    // Drives the verification code countdown without leaking the activity
    class WeakActivityHandler(activity: LoginActivity) : Handler(Looper.myLooper()!!) {
        /**
         * Only a weak reference is held, so queued tick messages do not keep a finished activity
         * in memory.
         */
        private val activityRef: WeakReference<LoginActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            // Ticks that arrive after the activity has been collected are dropped.
            if (msg.what == MSG_COUNTDOWN && activity != null) {
                activity.updateCountdown()
            }
        }
    }
}
