/*
 * Shows the startup screen, reports a tapped push notification to JPush, and after 2000 ms
 * forwards the user to home, privacy or login. onCreate reads the push payload from the launch
 * intent into pushBean, which navigateNext later passes to the home screen as the msg extra.
 * Navigation depends on stored flags: login_status 1 goes home with a cleared task, otherwise
 * set_read 0 goes to PrivacyActivity and any other value to login.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import app.databinding.StartupBinding
import app.navigation.AppNavigator
import app.navigation.DeviceBrand
import app.util.SpUtils
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.push.BrandPushBean
import tools.SpManager

/**
 * 启动页
 */
class StartupActivity : LoginBaseActivity<StartupBinding>() {
    /**
     * 推送消息
     */
    private var pushBean: BrandPushBean? = null

    /**
     * 初始化沉浸式状态栏
     *
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(getBinding()?.viewStatusBar, false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned off so the immersive bar set in initImmersionBar controls the status bar spacing
        // instead of system insets.
        getBaseBinding()?.constraintLayout?.fitsSystemWindows=false
        // When an existing task is brought to the front, this screen closes at once so the running
        // stack is shown instead of restarting the startup flow.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish()
            return
        }
        val bundle = intent.extras
        if (bundle != null || intent.data != null) {
            var extras: String? = null
            try {
                // Huawei and Honor devices carry the payload in the intent data; other devices
                // carry it in the JMessageExtra extra.
                extras = if (DeviceBrand.isHuaweiOrHonor()) {
                    intent.data.toString()
                } else {
                    // With data but no extras, bundle!! throws, the catch logs it, and extras
                    // stays null.
                    bundle!!.getString("JMessageExtra")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val gson = Gson()
            // Gson returns null for a null string, so pushBean stays null and no report is sent.
            pushBean = gson.fromJson(
                extras,
                BrandPushBean::class.java
            )
            if (pushBean != null) {
                // Reports the opened notification using the message id and the rom_type narrowed
                // to a byte.
                JPushInterface.reportNotificationOpened(
                    this, pushBean!!.msg_id,
                    pushBean!!.rom_type.toInt().toByte()
                )
            }
        }
        // The 2000 ms delay keeps the startup screen visible before navigateNext decides where to
        // go.
        Handler().postDelayed({ navigateNext(this@StartupActivity) }, 2000)
    }


    override fun getLayoutId(): Int = R.layout.ks_activity_startup


    /**
     * 没登录去登录，登录了去首页
     *
     * @param activity 启动页
     */
    private fun navigateNext(activity: StartupActivity) {
        // A stored login_status of 1 counts as logged in; a missing value defaults to 0.
        if (SpManager.getInstance(activity).getInt("login_status", 0) == 1) {
            val msg: String? = if (pushBean != null) {
                try {
                    pushBean!!.n_extras.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            Log.i("brand_msg", "msg :$msg")
            val intent = Intent(activity, AppNavigator.getInstance().getHomeActivityClass())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // msg is null when there was no push or reading n_extras threw.
            intent.putExtra("msg", msg)
            activity.startActivity(intent)
        } else {
            val readFlag = SpUtils.get(activity, "set_read", 0) as Int
            // set_read 0, also the default when missing, sends the user to PrivacyActivity first.
            if (readFlag == 0) {
                activity.startActivity(Intent(activity, PrivacyActivity::class.java))
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        AppNavigator.getInstance().getLoginActivityClass()
                    )
                )
            }
        }

        // Runs in every branch, so the startup screen never stays on the back stack.
        activity.finish()
    }
}
