/*
 * Shows a help page in a web view, loaded from the "webview_url" intent extra, under a coloured
 * title bar. The right title icon is active only when the user's feedback switch reads "true", and
 * tapping it opens a contact dialog. That dialog offers online service, which logs an analytics
 * event and launches the global info when present, or a phone hotline guarded by a CALL_PHONE
 * check. A rightward fling on the page, like the back action, steps back through web history and
 * closes the screen when none is left.
 */
package com.dalsatec.android.personnurse.activity.person

import android.app.Dialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.widget.ImageView
import android.widget.TextView
import app.util.DialogUtils
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.webview.X5WebViewActivity
import com.fennovo.module_helper.R as HelperR
import app.user.UserSession
import kotlin.jvm.internal.Ref
import dialog.DialogHelper
import permission.PermissionHelper
import analytics.AnalyticsTracker
import state.GlobalState

// 帮助与反馈。
open class PersonHelpAndFbActivity : X5WebViewActivity() {

    /**
     * One shared helper, so the dismiss calls in the call-permission dialog close the dialog this
     * helper opened.
     */
    private val dialogHelper = DialogHelper()
    private var permissionHelper = PermissionHelper()

    override fun getLayoutId(): Int {
        return R.layout.person_activity_helpandfb
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        showDialog(this, R.layout.ks_contact_custom_servicer) { v, d: Dialog ->
            v.findViewById<ImageView>(R.id.im_close).setOnClickListener {
                // Each button checks that the dialog is still showing before dismissing, then
                // performs its action.
                if (isDialogShowing()) dismiss()
            }
            v.findViewById<View>(R.id.rl_online_service).setOnClickListener {
                if (isDialogShowing()) dismiss()
                // 在线客服
                AnalyticsTracker.getInstance().onEvent("72")
                // Online service does nothing beyond the analytics event when no global info is
                // set.
                if (GlobalState.getInstance().getInfo() != null)
                    GlobalState.getInstance().getInfo()!!.launch()
            }
            v.findViewById<View>(R.id.rl_dial).setOnClickListener {
                if (isDialogShowing()) dismiss()
                callServiceHotline()
            }
        }
    }

    override fun initView() {
        val extras = intent.extras
        // Without extras, the title bar, page and back gesture are all left uninitialised.
        if (extras != null) {
            initNavigationBar()
            extras.loadWebViewContent()
            bindBackGestures()
        }
    }

    private fun initNavigationBar() {
        setTitleBar(1, resources.getString(R.string.v4_my_question), R.layout.titlebar_right)
        setTitleBarColor(R.color.color_87a1ff)
        setStatusBarColor(R.color.color_87a1ff)
        setTitleTextColor(resources.getColor(R.color.white))
        setBackIcon(R.drawable.back_white, true)
        // The switch string is compared ignoring case, so "TRUE" also counts; both branches set
        // the same icon and differ only in the second argument.
        if ("true".equals(UserSession.getInstance().getFeedbackSwitch(), ignoreCase = true)) {
            setRightIcon(R.drawable.v3_feedback_icon2, true, 0, 0, false)
        } else {
            setRightIcon(R.drawable.v3_feedback_icon2, false, 0, 0, false)
        }
        titleBarLine.visibility = GONE
    }

    override fun configWebSettings() {
        // JavaScript and DOM storage are on for the page, file access and remote debugging are
        // off, and this activity is exposed to page scripts as "gd", where its methods marked
        // @JavascriptInterface become callable.
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.allowFileAccess = false
        webView!!.settings.domStorageEnabled = true
        android.webkit.WebView.setWebContentsDebuggingEnabled(false)
        webView!!.addJavascriptInterface(this, "gd")
    }

    private fun Bundle.loadWebViewContent() {
        // The extra must be present once extras exist; a missing "webview_url" makes the !! throw.
        webView!!.loadUrl(getString("webview_url")!!)
    }

    private fun bindBackGestures() {
        // The holder lets GestureTouchListener read the detector; it is filled before the listener
        // is attached, so it is never null when a touch arrives.
        val bd: Ref.ObjectRef<GestureDetector?> = Ref.ObjectRef()
        bd.element =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    val xVal = e2.x - e1.x
                    val yVal = e2.y - e1.y
                    // Only horizontal travel is tested: a drag from x=50 to x=200 gives 150, which
                    // is over 100 pixels to the right and goes back, while vertical distance and
                    // speed are ignored.
                    if (xVal > 100) {
                        onBackPress()
                        return true
                    }
                    return false
                }
            })

        // When the detector returns false, the WebView still handles the touch for scrolling and
        // taps.
        webView?.setOnTouchListener(GestureTouchListener(bd));
    }

    override fun onBackPress() {
        // Web history is used up first; the activity finishes only when the page cannot go back.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            finish()
        }

    }

    private fun callServiceHotline() {
        // Without CALL_PHONE, an explanation dialog is shown first, and its confirm button opens
        // the same call dialog.
        if (permissionHelper.hasPermission(this, "android.permission.CALL_PHONE")) {
            // 拨打电话
            try {
                // 拨号
                DialogUtils.showCallDialog(this, resources.getString(R.string.v4_phone))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            dialogHelper.show(
                this, Gravity.CENTER, BaseStyleR.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun onViewCreated(view: View, dialog: Dialog) {
                        val msgTextView = view.findViewById<TextView>(BaseStyleR.id.base_alert_content)
                        msgTextView.text = resources.getString(HelperR.string.call_tip)
                        view.findViewById<View>(BaseStyleR.id.left)
                            .setOnClickListener { view -> dialogHelper.dismiss() }
                        view.findViewById<View>(BaseStyleR.id.right).setOnClickListener { view ->
                            dialogHelper.dismiss()
                            try {
                                DialogUtils.showCallDialog(
                                    this@PersonHelpAndFbActivity,
                                    resources.getString(R.string.v4_phone)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        }
    }

    /**
     * A static nested class, so it holds no activity reference, only the shared holder.
     */
    private class GestureTouchListener(val ref: Ref.ObjectRef<GestureDetector?>) : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return ref.element!!.onTouchEvent(event);
        }
    }
}
