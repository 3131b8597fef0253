/*
 * Shows a modal dialog that displays two web documents in turn, the protocol page and then the
 * privacy page, and unlocks its confirm button only after a countdown. When the window gains focus
 * and the "set_read" preference is 0, it sets stage 5 and opens the dialog. init resets the count
 * and starts a chain of delayed messages through the nested handler, which calls onRefresh about
 * once a second until the count reaches zero. Confirming the first page switches webType and
 * restarts the countdown. Confirming the second page records acceptance and notifies the callback,
 * while any other dismissal logs the user out.
 */
package com.dalsatec.android.personnurse.activity.login

import android.app.Dialog
import android.content.DialogInterface.OnKeyListener
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.navigation.AppNavigator
import privacy.PrivacyCallback
import app.user.UserSession
import app.util.SpUtils
import com.dalsatec.android.personnurse.R
import com.lzy.okgo.OkGo
import java.lang.ref.WeakReference

open class PrivacyTipActivity1<DB : ViewDataBinding?> : LoginBaseActivity<DB>() {
    /**
     * Only 5 is assigned in this class, but onRefresh also has button labels for 0, 1 and 2.
     */
    var stage //第几个隐私文件
            = 0
    var ok: Button? = null
    var webView: WebView? = null
    /**
     * iknow sets this before dismissing so the dismiss listener skips logout, and init clears it
     * again.
     */
    var isFinish = false
    private var callback: PrivacyCallback? = null
    /**
     * With stage 5, a value of 0 loads the protocol URL and any other value loads the privacy URL.
     */
    var webType = 0
    /**
     * The handler reaches the activity only through a WeakReference.
     */
    private val mHandler: SytaTecAdapter? = SytaTecAdapter(this)
    var time = 6

    /**
     * Every call re-applies the settings and client, but only type 5 loads a page. The client
     * keeps followed links inside this WebView.
     */
    fun loadWeb(type: Int) {
        webView!!.settings.setJavaScriptEnabled(true)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        if (type == 5) {
            if (webType == 0) {
                webView!!.loadUrl(AppNavigator.getInstance().getProtocolUrl())
            } else {
                webView!!.loadUrl(AppNavigator.getInstance().getPrivacyUrl())
            }
        }
    }

    /**
     * The 2 written here is overwritten by 1 in set_read. Either nonzero value stops
     * onWindowFocusChanged from reopening the dialog.
     */
    fun iknow() {
        isFinish = true
        SpUtils.put(this, "set_read", 2)
        dismissDialog()
        set_read()
    }

    fun showP() {
        showCustomDialog(this, Gravity.CENTER, R.layout.ks_dialog_layout_privacy,
            object : LoginBaseActivity.DialogViewCallback {
                override fun hideRefreshing(view: View?, dialog: Dialog?) {
                    view!!.isFocusable = true
                    dialog!!.setCanceledOnTouchOutside(false)
                    ok = view.findViewById<Button>(R.id.id_ok)
                    val cancel = view.findViewById<Button>(R.id.id_cancel)
                    webView = view.findViewById<WebView>(R.id.webview)
                    loadWeb(stage)
                    init()
                    ok?.setOnClickListener {
                        // The text equals main_privacy_tip6 only after onRefresh finishes
                        // counting, so the text check doubles as a countdown-finished test.
                        if (stage == 5) {
                            if (ok?.text.toString().equals(resources.getString(R.string.main_privacy_tip6), ignoreCase = true)) {
                                if (ok?.text.toString().equals(resources.getString(R.string.main_privacy_tip6), ignoreCase = true)) {
                                    // For the first page (webType 0), switch to the privacy page
                                    // and restart the countdown instead of accepting.
                                    if (webType == 0) {
                                        webType = 1
                                        stage = 5
                                        loadWeb(stage)
                                        init()
                                        return@setOnClickListener
                                    }
                                }
                            } else {
                                // the countdown has not finished yet
                                return@setOnClickListener
                            }
                        }
                        iknow()
                    }
                    cancel.setOnClickListener {
                        dismissDialog()
                        finish()
                    }
                    // Cancel, back key and any other dismissal end in logout unless iknow ran
                    // first.
                    dialog.setOnDismissListener { if (!isFinish) logout() }
                    dialog.setOnKeyListener(OnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dismissDialog()
                            return@OnKeyListener true
                        }
                        false
                    })
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so onRefresh does not run after destruction.
        mHandler?.removeMessages(0)
        if (webView != null) {
            val parent = webView!!.parent
            parent?.run {
                (parent as ViewGroup).removeView(webView)
            }
            webView!!.stopLoading()
            webView!!.settings.setJavaScriptEnabled(false)
            webView!!.clearHistory()
            webView!!.clearView()
            webView!!.removeAllViews()
            try {
                webView!!.destroy()
                webView = null
            } catch (ex: Throwable) {
            }
        }
    }

    /**
     * Trace: init sets time to 6, and this first call shows 5. Ticks at 1 to 4 s show 4 down to 1.
     * The tick at 5 s reaches 0, sets the final label and schedules nothing more.
     */
    fun onRefresh() {
        if (ok != null) {
            if (time > 0) {
                time--
            }
            if (time <= 0) {
                when (stage) {
                    1, 2 -> ok!!.text = resources.getString(R.string.main_privacy_tip6)
                    0 -> ok!!.text = resources.getString(R.string.privacy_next)
                    5 -> ok!!.text = resources.getString(R.string.main_privacy_tip6)
                }
                return
            }
            val s = resources.getString(R.string.main_privacy_tip3)
            ok!!.text = s + time + resources.getString(R.string.main_privacy_tip4)
            refresh()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // The isDialogShowing check prevents a second dialog when focus returns while one is
            // already open.
            if (!isDialogShowing()) {
                val read = SpUtils.get(this, "set_read", 0) as Int
                if (read == 0) {
                    stage = 5
                    showP()
                }
            }
        }
    }

    fun set_read() {
        SpUtils.put(this, "set_read", 1)
        if (callback != null) {
            callback!!.onPrivacyRead()
        }
    }

    /**
     * Cancels all pending OkGo requests, clears the session, stores login_status 0 and closes the
     * activity.
     */
    fun logout() {
        OkGo.getInstance().cancelAll()
        UserSession.current().setLoggedIn(false);
        UserSession.current().clear();
        SpUtils.put(this, "login_status", 0)
        finish()
    }

    fun init() {
        time = 6
        // Removing the pending tick first keeps a restart from running two chains, which would
        // count down twice per second.
        mHandler?.removeMessages(0)
        onRefresh()
        isFinish = false
    }

    fun refresh() {
        mHandler!!.sendEmptyMessageDelayed(0, 1000)
    }

    fun setCallback(callback: PrivacyCallback?) {
        this.callback = callback
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds it. Messages with what 0
     * are ignored once the activity has been collected.
     */
    class SytaTecAdapter(context: PrivacyTipActivity1<*>) : Handler() {
        private val mActivity: WeakReference<PrivacyTipActivity1<*>?>

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            when (msg.what) {
                0 -> if (activity != null) {
                    activity.onRefresh()
                }
            }
        }

        init {
            mActivity = WeakReference(context)
        }
    }

    companion object {
        /**
         * Equals the literal 0 passed to sendEmptyMessageDelayed and removeMessages.
         */
        const val MSG_REFRESH = 0
    }
}
