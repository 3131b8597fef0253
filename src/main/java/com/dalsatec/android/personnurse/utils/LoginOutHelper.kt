/*
 * Shows one login-expired dialog on the top activity that the back key cannot close, and when its
 * button is pressed it ends the signed-in state and restarts at the login screen. The dialog is
 * raised either by a direct showLoginOutDialog call or by a BROADCAST_LOGINOUT broadcast, which
 * the receiver that an activity registers passes to the same method after a delay. Both paths
 * share the loginOutEnabled flag and the single DialogHelper, so rapid repeated triggers show only
 * one dialog. registerReceiver and unregisterReceiver are meant to be called in pairs on the same
 * activity.
 */
package com.dalsatec.android.personnurse.utils

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.navigation.AppNavigator
import com.dalsatec.android.personnurse.App
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.presenter.login.WxOauthPresenter
import com.lzy.okgo.OkGo
import com.sobot.chat.ZCSobotApi
import app.user.UserSession
import sdk.SdkInitializer
import dialog.DialogHelper
import stack.ActivityStack
import common.nurse.app.core.util.Logger
import app.util.SpUtils

class LoginOutHelper {
    /**
     * Debounce gate: it stays false for one second after a dialog is shown, and during that time
     * further showLoginOutDialog calls return at once.
     */
    private var loginOutEnabled = true
    /**
     * One helper per instance, so the dismiss before each show removes a dialog this helper
     * already has open instead of stacking a second one.
     */
    private var dialogManager = DialogHelper()

    private fun resetLoginOutEnabled() {
        loginOutEnabled = true
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Logger.d("LoginOutHelper action = $action")
            if ("BROADCAST_LOGINOUT" == action) {
                // A receiver registered without a handler runs on the main thread, so myLooper is
                // non-null here, and the dialog appears 500 ms after the broadcast.
                Handler(Looper.myLooper()!!).postDelayed({
                    this@LoginOutHelper.showLoginOutDialogNow()
                }, 500)
            }
        }
    }

    //注册登出receiver
    fun registerReceiver(activity: Activity) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("BROADCAST_LOGINOUT")
        // The same receiver object is registered each time, so each registration must be undone by
        // unregisterReceiver on the same activity before that activity is destroyed.
        activity.registerReceiver(mBroadcastReceiver, intentFilter)
    }

    fun showLoginOutDialog() {
        try {
            if (!loginOutEnabled) {
                return
            }
            // Example: calls at 0 ms and 400 ms produce one dialog, while a call at 1200 ms passes
            // because the posted reset has run by then. The reset is posted on the caller's
            // looper, so this method must be called from a looper thread.
            loginOutEnabled = false
            Handler(Looper.myLooper()!!).postDelayed({
                resetLoginOutEnabled()
            }, 1000)
            // The dialog attaches to whichever activity is on top right now, and that same
            // activity is used for the SDK and chat-service logouts below.
            val activity = ActivityStack.getInstance().currentActivity()
            Logger.d("LoginOutHelper componentName = " + activity.componentName)
            dialogManager.dismiss()
            dialogManager.show(activity, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle, object : DialogHelper.DialogViewCallback {
                override fun onBindView(view: View?, dialog: Dialog?) {
                    val titleView = view!!.findViewById<View>(com.belririo.android.developer.basestyle.R.id.base_alert_title)
                    titleView.visibility = View.VISIBLE
                    val contentView = view.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content)
                    contentView.text = App.getAppContext().resources.getString(R.string.login_outdate)
                    val rightButton = view.findViewById<View>(com.belririo.android.developer.basestyle.R.id.right)
                    rightButton.setOnClickListener {
                        // Cleanup order: the dialog closes first. Then the SDK, WeChat and
                        // chat-service sessions end and pending OkGo requests are cancelled. Only
                        // after that are the local session and the stored login_status cleared.
                        dialogManager.dismiss()
                        try {
                            //退出sdk登录
                            SdkInitializer.getInstance().logout(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //删除微信登录信息
                        WxOauthPresenter(activity).deleteWxOauth()
                        //退出Sobot客服sdk
                        ZCSobotApi.outCurrentUserZCLibInfo(activity)
                        // 取消所有网络请求
                        OkGo.getInstance().cancelAll()
                        //退出登录
                        UserSession.getInstance().setLoggedIn(false)
                        UserSession.getInstance().clear()
                        SpUtils.put(App.getAppContext(), "login_status", 0)
                        val intent = Intent(App.getAppContext(), AppNavigator.getInstance().getLoginActivityClass())
                        // The activity is started from the application context, so NEW_TASK is
                        // required, and CLEAR_TASK removes every activity in that task so that
                        // back cannot return to logged-in screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        App.getAppContext().startActivity(intent)
                    }
                    // Consuming the back key keeps the dialog open until the right button is
                    // pressed; other keys fall through.
                    dialog!!.setOnKeyListener { dialog1, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return@setOnKeyListener true
                        }
                        false
                    }
                }
            })
        } catch (e: Exception) {
            // Any failure, such as a missing current activity or no looper on the calling thread,
            // is only logged, and no dialog appears.
            Logger.d("LoginOutHelper loginOut = $e")
        }
    }

    //注销receiver
    fun unregisterReceiver(activity: Activity) {
        // Android throws when a receiver that is not registered is unregistered; that exception is
        // swallowed, so this can be called unconditionally.
        try {
            if (mBroadcastReceiver != null) {
                activity.unregisterReceiver(mBroadcastReceiver)
            }
        } catch (e: Exception) {
        }
    }

    private fun showLoginOutDialogNow() {
        showLoginOutDialog()
    }
}
