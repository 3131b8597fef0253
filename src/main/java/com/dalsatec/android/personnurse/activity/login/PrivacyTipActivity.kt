/*
 * Shows a blocking agreement dialog whose OK button unlocks only after a per-page countdown.
 * onResume schedules a check 500 ms later. If the "set_read" preference is 0, a two-page dialog
 * loaded from URLs (step 5) is shown. Otherwise, with a logged-in session, the presenter fetches
 * the read state and onAgreementStateLoaded opens either the two-page (steps 0 then 1) or the
 * single-page (step 2) dialog. RefreshHandler calls onRefresh once a second to drive the countdown
 * label. Agreeing submits the agreement and writes "set_read" as 2; closing the dialog without
 * agreeing logs out and finishes.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import core.nurse.app.common.presenter.PrivacyTipPresenter
import app.navigation.AppNavigator
import app.util.SpUtils
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.data.login.GetAgreementReadStateRsp
import com.lzy.okgo.OkGo
import dialog.DialogHelper
import java.lang.ref.WeakReference
import refresh.RefreshableActivity
import app.user.UserSession
import util.StringUtils

open class PrivacyTipActivity<ViewDataBinding : androidx.databinding.ViewDataBinding> : KsBaseActivity<ViewDataBinding>(),
    RefreshableActivity{
    // 0、1:两页协议弹窗的第一、二页,2:单页协议,5:按链接加载的协议
    private var step = 0
    /**
     * Both views are reassigned every time a dialog binds, so onRefresh and loadAgreement always
     * act on the most recently shown dialog.
     */
    private var okButton: Button? = null
    private var webView: WebView? = null
    private var agreementReadState: GetAgreementReadStateRsp.AgreementReadState? = null
    /**
     * Set by onAgreed and cleared by resetCountdown; the dialog dismiss listeners read it to
     * decide whether to log out.
     */
    private var agreed = false

    /**
     * 0表示用户协议,1表示隐私协议
     */
    private var urlMode = 0
    private var presenter: PrivacyTipPresenter? = null
    /**
     * Carries the one-second countdown ticks; messages are removed by what code in resetCountdown
     * and onDestroy.
     */
    private val refreshHandler = RefreshHandler(this)
    private val dialogHelper = DialogHelper()

    //初始值为5秒钟
    private var countdown = 6

    /**
     * Cancels every pending OkGo request before clearing the session, writes login_status 0, then
     * closes this screen.
     */
    fun logoutAndExit() {
        OkGo.getInstance().cancelAll()
        UserSession.getInstance().loggedIn = false
        UserSession.getInstance().clear()
        SpUtils.put(this, "login_status", 0)
        finish()
    }

    /**
     * Removing queued ticks first keeps two countdowns from running at once. Example: countdown
     * becomes 6, onRefresh drops it to 5 and schedules the next tick, and five more ticks bring it
     * to 0. Clearing agreed means a later dismissal before agreeing again logs out.
     */
    fun resetCountdown() {
        countdown = 6
        refreshHandler.removeMessages(REFRESH_WHAT)
        onRefresh()
        agreed = false
    }

    /**
     * Steps 0 and 2 load the first agreement's HTML and step 1 loads the second. If the state is
     * missing or the text is empty, nothing is loaded and the WebView keeps its old content. Step
     * 5 loads the protocol URL when urlMode is 0 and the privacy URL otherwise.
     */
    private fun loadAgreement(step: Int) {
        webView!!.settings.javaScriptEnabled = true
        webView!!.webViewClient = PrivacyWebViewClient()
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        when (step) {
            0 -> if ((agreementReadState != null) && !StringUtils.isEmpty(agreementReadState!!.agreement)) {
                webView!!.loadData(agreementReadState!!.agreement!!, "text/html", "utf-8")
            }
            1 -> if ((agreementReadState != null) && !StringUtils.isEmpty(agreementReadState!!.agreement2)) {
                webView!!.loadData(agreementReadState!!.agreement2!!, "text/html", "utf-8")
            }
            2 -> if ((agreementReadState != null) && !StringUtils.isEmpty(agreementReadState!!.agreement)) {
                webView!!.loadData(agreementReadState!!.agreement!!, "text/html", "utf-8")
            }
            5 -> if (urlMode == 0) {
                webView!!.loadUrl(AppNavigator.getInstance().protocolUrl)
            } else {
                webView!!.loadUrl(AppNavigator.getInstance().privacyUrl)
            }
            else -> {}
        }
    }

    /**
     * agreed must be set before dismiss so the dismiss listener does not log the user out.
     */
    fun onAgreed() {
        agreed = true
        presenter?.submitAgreement(UserSession.getInstance().userId)
        dialogHelper.dismiss()
        markAgreementRead()
    }

    private fun markAgreementRead() {
        SpUtils.put(this, "set_read", 2)
    }

    /**
     * A null state does nothing. An empty readFlag, or one without "UNREAD", only marks the
     * agreement as read. Otherwise the state is kept for loadAgreement, and the second agreement
     * text decides between the two-page and single-page dialog.
     */
    override fun onAgreementStateLoaded(agreementReadState: GetAgreementReadStateRsp.AgreementReadState?) {
        if (agreementReadState != null) {
            if (StringUtils.isEmpty(agreementReadState.readFlag)
                || !agreementReadState.readFlag!!.contains("UNREAD")
            ) {
                markAgreementRead()
            } else {
                this.agreementReadState = agreementReadState
                if (!StringUtils.isEmpty(agreementReadState.agreement2)) {
                    step = 0
                    showAgreementDialog()
                } else {
                    step = 2
                    showPrivacyDialog()
                }
            }
        }
    }

    /**
     * Used for step 2 (server HTML) and step 5 (two URLs shown in turn).
     */
    private fun showPrivacyDialog() {
        dialogHelper.showDialog(this, Gravity.CENTER, R.layout.ks_dialog_layout_privacy,
            DialogHelper.ViewBinder { view, dialog ->
                view?.isFocusable = true
                dialog?.setCanceledOnTouchOutside(false)
                okButton = view?.findViewById(R.id.id_ok)
                val cancelButton = view?.findViewById<Button>(R.id.id_cancel)
                webView = view?.findViewById(R.id.webview)
                loadAgreement(step)
                resetCountdown()
                okButton?.setOnClickListener {
                    // The label equals main_privacy_tip6 only once onRefresh has counted down to
                    // 0, so this text comparison is what gates the click.
                    if (step == 5) {
                        // 倒计时未结束时不响应
                        if (!okButton?.text.toString().equals(
                                resources.getString(
                                    R.string.main_privacy_tip6
                                ), ignoreCase = true
                            )
                        ) {
                            return@setOnClickListener
                        }
                        // The first press after the protocol page's countdown switches to the
                        // privacy URL and restarts the countdown without agreeing. With urlMode at
                        // 1, the next unlocked press falls through to onAgreed. For step 2 the
                        // click goes directly to onAgreed.
                        if (okButton?.text.toString()
                                .equals(resources.getString(R.string.main_privacy_tip6), ignoreCase = true) && urlMode == 0
                        ) {
                            urlMode = 1
                            step = 5
                            loadAgreement(step)
                            resetCountdown()
                            return@setOnClickListener
                        }
                    }
                    onAgreed()
                }

                // Dismissing runs the dismiss listener, which logs out because agreed is still
                // false.
                cancelButton?.setOnClickListener {
                    dialogHelper.dismiss()
                    finish()
                }

                dialog?.setOnDismissListener {
                    if (!agreed) {
                        logoutAndExit()
                    }
                }
                // Back is consumed and turned into a dismiss, so the dismiss listener handles the
                // logout.
                dialog?.setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogHelper.dismiss()
                        return@setOnKeyListener true
                    }
                    false
                }

            })
    }

    /**
     * No countdown runs for the first page; the label is set to main_privacy_tip6 immediately.
     */
    private fun showAgreementDialog() {
        dialogHelper.showDialog(this, Gravity.CENTER, R.layout.ks_dialog_layout_privacy,
            DialogHelper.ViewBinder { view, dialog ->
                view?.isFocusable = true
                dialog?.setCanceledOnTouchOutside(false)
                okButton = view?.findViewById(R.id.id_ok)
                val cancelButton = view?.findViewById<Button>(R.id.id_cancel)
                webView = view?.findViewById(R.id.webview)
                loadAgreement(step)
                if (okButton != null) {
                    okButton!!.text = resources.getString(R.string.main_privacy_tip6)
                }
                okButton?.setOnClickListener(View.OnClickListener {
                    // From step 0 a press moves to the second page and starts its countdown; a
                    // press on step 1 agrees.
                    if (step == 0) {
                        step = 1
                        loadAgreement(step)
                        resetCountdown()
                    } else if (step == 1) {
                        onAgreed()
                    }
                })

                cancelButton?.setOnClickListener(View.OnClickListener {
                    dialogHelper.dismiss()
                    finish()
                })

                dialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                    if (!agreed) {
                        logoutAndExit()
                    }
                })
                dialog?.setOnKeyListener(DialogInterface.OnKeyListener setOnKeyListener@{ dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogHelper.dismiss()
                        return@setOnKeyListener true
                    }
                    false
                })
            })
    }

    /**
     * When "set_read" is 1, the agreement is submitted with a separate presenter instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = PrivacyTipPresenter(this, this)
        if (SpUtils.get(this, "set_read", 0) == 1) {
            PrivacyTipPresenter(this, this).submitAgreement(UserSession.getInstance().userId)
        }
    }

    /**
     * Runs on every resume, so the check and its dialog can repeat after each return to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        scheduleStateCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are dropped so onRefresh does not run after destruction.
        refreshHandler.removeMessages(REFRESH_WHAT)
        val webView = webView
        if (webView != null) {
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            // Any failure from destroy is ignored, and the field then keeps the old WebView.
            try {
                webView.destroy()
                this.webView = null
            } catch (ex: Throwable) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing the dialog here runs its dismiss listener, which logs out if the user has not
        // yet agreed.
        dialogHelper.dismiss()
    }

    /**
     * With no bound button nothing happens and no tick is scheduled. Example at step 0: countdown
     * 2 shows main_privacy_tip3 + 1 + main_privacy_tip4 and reschedules; on the next tick it
     * reaches 0 and the label becomes privacy_next.
     */
    override fun onRefresh() {
        if (okButton != null) {
            if (countdown > 0) {
                countdown--
            }
            if (countdown <= 0) {
                if (step == 1 || step == 2) {
                    okButton!!.text = resources.getString(R.string.main_privacy_tip6)
                } else if (step == 0) {
                    okButton!!.text = resources.getString(R.string.privacy_next)
                } else if (step == 5) {
                    okButton!!.text = resources.getString(R.string.main_privacy_tip6)
                }
            } else {
                okButton!!.text = (resources.getString(R.string.main_privacy_tip3)
                        + countdown + resources.getString(R.string.main_privacy_tip4))
                scheduleCountdown()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            onWindowFocusGained()
        }
    }

    /**
     * A weak reference lets queued messages outlive the activity without keeping it in memory. The
     * handler uses the looper of the thread that constructs it and reacts only to REFRESH_WHAT.
     */
    class RefreshHandler(activity: RefreshableActivity) : Handler(Looper.myLooper()!!) {
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            if (msg.what == REFRESH_WHAT) {
                activity?.onRefresh()
            }
        }

    }

    /**
     * Any link followed in the agreement page opens inside the same WebView.
     */
    class PrivacyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    private fun scheduleCountdown() {
        refreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, 1000)
    }

    /**
     * After 500 ms, a "set_read" value of 0 shows the URL dialog. Otherwise the state is fetched
     * only when both the userId and the token are non-empty; its result arrives in
     * onAgreementStateLoaded.
     */
    fun scheduleStateCheck() {
        val handler = Handler()
        handler.postDelayed({
            if (SpUtils.get(this@PrivacyTipActivity, "set_read", 0) == 0) {
                step = 5
                showPrivacyDialog()
            } else if (!StringUtils.isEmpty(UserSession.getInstance().userId) && !StringUtils.isEmpty(
                    UserSession.getInstance().token
                )
            ) {
                presenter?.fetchAgreementState(UserSession.getInstance().userId)
            }
        }, 500)
    }

    companion object {
        /**
         * The what code for countdown tick messages; removals use the same value so that only
         * these ticks are cancelled.
         */
        private val REFRESH_WHAT = 0
    }
}
