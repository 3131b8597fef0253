/*
 * Settings screen for the signed-in user. It shows the app version and cache size, opens the
 * password, account-deletion, device, about and bed-binding screens from row taps, and runs cache
 * clearing and logout through center dialogs built by the base class's show(). onCreate fills the
 * labels, measures the cache, may prompt once per user to set a password, then wires the rows.
 * onResume chooses between the change-password and set-password rows. Confirming logout tears down
 * the SDK, network, chat and notification state and then calls settingPresenter.fetchSettings().
 * The logout() view callback ends the session and restarts at the login screen.
 */
package com.dalsatec.android.personnurse.activity.person

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.databinding.AbstractStepBinding
import app.navigation.AppNavigator
import app.navigation.CacheManager
import app.presenter.PersonSettingPresenter
import sdk.SdkInitializer
import app.user.UserSession
import utils.AppVersionHelper
import app.util.SpUtils
import util.StringUtils
import ui.IPersonSettingView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.R.string
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.activity.login.ModifyPsdActivity
import com.dalsatec.android.personnurse.activity.login.SetPsdActivity
import com.dalsatec.android.personnurse.activity.person.userdelete.UserDeleteNotifyActivity
import com.dalsatec.android.personnurse.presenter.login.WxOauthPresenter
import com.lzy.okgo.OkGo
import com.sobot.chat.ZCSobotApi
import org.json.JSONException
import org.json.JSONObject

class PersonSettingActivity : KsBaseActivity<AbstractStepBinding>(), IPersonSettingView {

    /**
     * Both presenters are created in onCreate and stay null before that, so every use goes through
     * ?.
     */
    var settingPresenter: PersonSettingPresenter? = null
    var wxOauthPresenter: WxOauthPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(string.ks_setting_title), 0)
        titleRightView.visibility = View.GONE
        settingPresenter = PersonSettingPresenter(this, this)
        wxOauthPresenter = WxOauthPresenter(this)
        // With a version name of 2.5.0, this label reads the localized prefix followed by
        // "V2.5.0", and the label below shows just "V2.5.0".
        contentBinding?.tvProcessTxt3?.text = (resources.getString(string.v3_setnew_10)
                + "V" + AppVersionHelper.getVersionName(this))
        contentBinding?.tvProcessTxt2?.text = "V" + AppVersionHelper.getVersionName(this)

        // 缓存大小
        updateCacheSize()
        // This can open the set-password dialog before the row listeners are bound. That is fine
        // because the dialog is modal.
        checkFirstLogin()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The status is re-read on each resume, so the rows switch after the user sets a password
        // elsewhere and returns. A null status is not "yes", so it shows the set-password row.
        val isOwner = "yes".equals(UserSession.getInstance().getPasswordStatus(), ignoreCase = true)
        if (isOwner) {
            contentBinding?.rlExtra3?.visibility = View.VISIBLE
            contentBinding?.rlExtra4?.visibility = View.GONE
        } else {
            contentBinding?.rlExtra3?.visibility = View.GONE
            contentBinding?.rlExtra4?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return com.dalsatec.android.personnurse.R.layout.person_activity_setting
    }

    /**
     * Each row maps to one handler. The View argument is passed along but none of the handlers
     * read it.
     */
    fun bindClickListeners() {
        contentBinding?.rlExtra3?.setOnClickListener { openModifyPsd(it) }
        contentBinding?.rlExtra4?.setOnClickListener { openSetPsd(it) }
        contentBinding?.rlAddress3?.setOnClickListener { openUserDeleteNotify(it) }
        contentBinding?.rlExtra2?.setOnClickListener { onLogoutClick(it) }
        contentBinding?.rlExtra1?.setOnClickListener { openLoginDeviceManage(it) }
        contentBinding?.rlAddress2?.setOnClickListener { showClearCacheDialog(it) }
        contentBinding?.rlAddress1?.setOnClickListener { openAboutCompany(it) }
        contentBinding?.rlAddress4?.setOnClickListener { openBindBed(it) }
    }

    private fun openModifyPsd(v: View) {
        startActivity(Intent(this@PersonSettingActivity, ModifyPsdActivity::class.java))
    }

    private fun openSetPsd(v: View) {
        // The fixed "type" extra is sent only from this row; the prompt path through handler
        // starts SetPsdActivity without it.
        startActivity(Intent(this, SetPsdActivity::class.java).putExtra("type", "personSettingAcitivity"))
    }

    private fun openUserDeleteNotify(v: View) {
        startActivity(Intent(this@PersonSettingActivity, UserDeleteNotifyActivity::class.java))
    }

    private fun onLogoutClick(v: View) {
        showLogoutDialog()
    }

    private fun openLoginDeviceManage(v: View) {
        startActivity(Intent(this@PersonSettingActivity, LoginDeviceManageActivity::class.java))
    }

    private fun showClearCacheDialog(v: View) {
        show(this, Gravity.CENTER, R.layout.base_v2_alert_dialog) { view, dialog ->
            bindClearCacheDialog(view, dialog)
        }
    }

    private fun bindClearCacheDialog(view: View, dialog: Dialog) {
        view.findViewById<TextView>(R.id.base_alert_content).text = resources.getString(string.v3_data_clearcache)
        view.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
        view.findViewById<TextView>(R.id.left).text = resources.getString(string.v4_no)
        view.findViewById<TextView>(R.id.right).text = resources.getString(string.v4_yes)
        view.findViewById<TextView>(R.id.left).setOnClickListener { onClearCacheCancel(it) }
        view.findViewById<TextView>(R.id.right).setOnClickListener { onClearCacheConfirm(it) }
    }

    private fun onClearCacheCancel(v: View) {
        dismiss()
    }

    /**
     * The confirm dialog is dismissed before the loading dialog appears. The size is re-read and
     * the loading dialog hidden after a fixed 1000 ms delay, not on any completion signal from
     * clearCache.
     */
    private fun onClearCacheConfirm(v: View) {
        dismiss()
        showLoadingDialog(true, resources.getString(string.v3_clear_memorycache))
        CacheManager.getInstance().clearCache(this)
        // The no-argument Handler posts to the current thread's looper, so the refresh runs on the
        // UI thread.
        Handler().postDelayed({ clearCacheAndRefresh() }, 1000)
    }

    private fun clearCacheAndRefresh() {
        updateCacheSize()
        hideLoadingDialog()
    }

    private fun bindSetPasswordDialog(view: View, dialog: Dialog) {
        view.findViewById<TextView>(R.id.base_alert_content).text = resources.getString(string.set_password_tip)
        view.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
        view.findViewById<TextView>(R.id.left).text = resources.getString(string.set_password_cancel)
        view.findViewById<TextView>(R.id.right).text = resources.getString(string.set_password_settting)
        view.findViewById<TextView>(R.id.left).setOnClickListener { onSetPasswordCancel(it) }
        view.findViewById<TextView>(R.id.right).setOnClickListener { onSetPasswordConfirm(it) }
    }

    private fun onSetPasswordCancel(v: View) {
        dismiss()
    }

    private fun onSetPasswordConfirm(v: View) {
        dismiss()
        // An empty message is enough because the handler callback ignores its content.
        val msg = Message()
        handler.sendMessage(msg)
    }

    // Opens the set-password page when a message arrives
    val handler = Handler(Looper.myLooper()!!, Handler.Callback { msg ->
        startActivity(Intent(this@PersonSettingActivity, SetPsdActivity::class.java))
        false
    })

    override fun logout() {
        // Session flags are cleared and login_status is reset to 0 before navigating, so the login
        // screen starts from a signed-out state.
        UserSession.getInstance().setLoginState(false)
        UserSession.getInstance().clearUserInfo()
        SpUtils.put(this, "login_status", 0)
        val logoutIntent = Intent(this, AppNavigator.getInstance().getLoginActivityClass())
        // CLEAR_TASK together with NEW_TASK removes this activity and its back stack, so Back
        // cannot return to settings.
        logoutIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(logoutIntent)
    }

    fun updateCacheSize() {
        var size = CacheManager.getInstance().getCacheSize(this)
        // An empty size string is shown unchanged. Any value containing "byte" is shown as
        // "0.00KB", for example "512byte" becomes "0.00KB".
        if (!StringUtils.isEmpty(size)) {
            if ((size.contains("byte"))) {
                size = "0.00KB";
            }
        }
        contentBinding?.tvProcessTxt1?.text = size
    }

    private fun openBindBed(v: View) {
        startActivity(Intent(this, AppNavigator.getInstance().getBindTypeActivityClass())
            .putExtra("BINDBED_TYPE", 3))
    }

    private fun openAboutCompany(v: View) {
        startActivity(Intent(this, AboutCompanyActivity::class.java))
    }

    fun showLogoutDialog() {
        // No dialog opens while the activity is finishing or while a base-class dialog is already
        // showing, which stops repeated taps from stacking dialogs.
        if (isFinishing) return
        if (isShowing) return
        show(this, Gravity.CENTER, R.layout.base_v2_alert_dialog) { view, dialog ->
            bindLogoutDialog(view, dialog)
        }
    }

    private fun bindLogoutDialog(view: View, dialog: Dialog) {
        view.findViewById<TextView>(R.id.base_alert_content).text = resources.getString(string.v3_loginout_tip)
        view.findViewById<View>(R.id.base_alert_title).visibility = View.GONE
        view.findViewById<TextView>(R.id.left).text = resources.getString(string.v4_no)
        view.findViewById<TextView>(R.id.right).text = resources.getString(string.v4_yes)
        view.findViewById<TextView>(R.id.left).setOnClickListener { onLogoutCancel(it) }
        view.findViewById<TextView>(R.id.right).setOnClickListener { onLogoutConfirm(it) }
    }

    private fun onLogoutCancel(v: View) {
        dismiss()
    }

    private fun onLogoutConfirm(v: View) {
        // The dialog is dismissed before teardown so it does not outlive the session.
        dismiss()
        // SDK logout failures are caught, so the rest of the teardown still runs.
        try {
            SdkInitializer.getInstance().logout(this@PersonSettingActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pending OkGo requests are cancelled so their callbacks cannot act on the signed-out
        // state.
        OkGo.getInstance().cancelAll()
        wxOauthPresenter?.deleteWxOauth()
        ZCSobotApi.outCurrentUserZCLibInfo(this)
        // Notification cancel failures are ignored.
        try {
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancelAll()
        } catch (e: Exception) {
        }
        // This is the last step, after all local teardown.
        settingPresenter?.fetchSettings()
    }

    // Records per user that the set-password prompt has been handled
    fun checkFirstLogin() {
        // The stored value is a JSON object whose keys are user ids. A missing or unparsable value
        // leaves jsonObject null and is replaced by a new object below.
        val jsonString = SpUtils.get(this, "first_login", "") as String
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(jsonString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs only the first time a given user id opens this screen. For example, with {"42":""}
        // stored, user 42 skips this block, while user 7 may be prompted and then {"42":"","7":""}
        // is saved.
        if (jsonObject == null || !jsonObject.has(UserSession.getInstance().getUserId())) {
            if (!"yes".equals(UserSession.getInstance().getPasswordStatus(), ignoreCase = true)) {
                // Any open dialog is closed first so the prompt does not stack on it.
                dismiss()
                show(this, Gravity.CENTER, R.layout.base_v2_alert_dialog) { view, dialog ->
                    bindSetPasswordDialog(view, dialog)
                }
            }
            if (jsonObject == null) {
                jsonObject = JSONObject()
            }
            try {
                // The key is written whether or not the prompt was shown, so a user with a
                // password is never prompted later here. Only the key's presence matters, so the
                // value is left empty.
                jsonObject.put(UserSession.getInstance().getUserId(), "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SpUtils.put(this, "first_login", jsonObject.toString())
        }
    }

}
