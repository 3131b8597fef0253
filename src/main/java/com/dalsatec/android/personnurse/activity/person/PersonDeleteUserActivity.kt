/*
 * Account-cancellation screen showing the current account and a delete button that opens a
 * confirmation alert. It implements CancelReasonView and IPersonSettingView so the two presenters
 * built in onCreate can call back into it. logout releases the SDK, cancels network requests,
 * calls deleteWxOauth and clears the ZCSobotApi user info, then hands off to navigateToLogin,
 * which wipes the local session and restarts the task at the login screen.
 */
package com.dalsatec.android.personnurse.activity.person

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.presenter.login.WxOauthPresenter
import com.lzy.okgo.OkGo
import com.sobot.chat.ZCSobotApi
import app.databinding.DeleteUserBinding
import contract.CancelReasonView
import ui.IPersonSettingView
import app.navigation.AppNavigator
import app.presenter.CancelReasonPresenter
import app.presenter.PersonSettingPresenter
import sdk.SdkInitializer
import app.user.UserSession
import app.util.SpUtils

/**
 * 个人设置模块 - 注销账号
 */
class PersonDeleteUserActivity : KsBaseActivity<DeleteUserBinding?>(), CancelReasonView,
    IPersonSettingView {

    /**
     * The CancelReasonView result callback is accepted and ignored.
     */
    override fun onResult(accept: Boolean, message: String?) {
    }
    private var deleteUserPresenter: CancelReasonPresenter? = null
    private var accountPresenter: PersonSettingPresenter? = null
    private var wxOauthPresenter: WxOauthPresenter? = null
    override fun getLayoutId(): Int = R.layout.person_activity_deleteuser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.person_deleteuser_title), 0)
        mTitlebar_divider.visibility = View.GONE

        deleteUserPresenter = CancelReasonPresenter(this, this)
        accountPresenter = PersonSettingPresenter(this, this)
        wxOauthPresenter = WxOauthPresenter(this)

        contentBinding?.tvDeleteuserTip?.setText(resources.getString(R.string.v3_deleteuser_cur) + UserSession.getInstance().getAccount())
        bindDeleteClick()
    }

    private fun bindDeleteClick() {
        // The alert hides its title and shows the agree tip. Cancel closes it, and the confirm
        // button is relabelled to the delete text and also just closes it.
        contentBinding?.btnDeleteuser?.setOnClickListener { view ->
            showCustomDialog(this@PersonDeleteUserActivity, Gravity.CENTER,
                com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog
            ) { dialogView, dialog ->
                dialogView.findViewById<View>(com.belririo.android.developer.basestyle.R.id.base_alert_title)
                    .setVisibility(View.GONE)
                val tvContent = dialogView.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content)
                tvContent.setText(resources.getString(R.string.v3_deleteuser_agree_tip))

                val tvCancel = dialogView.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.left)
                tvCancel.setOnClickListener { dismissCustomDialog() }

                val tvConfirm = dialogView.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.right)
                tvConfirm.setText(resources.getString(R.string.person_btn_delete))
                tvConfirm.setOnClickListener { v -> dismissCustomDialog() }
            }
        }
    }

    /**
     * SDK release runs in its own try so a failure there still lets request cancellation, the
     * deleteWxOauth call, the ZCSobotApi cleanup and navigation proceed.
     */
    override fun logout() {
        try {
            SdkInitializer.getInstance().release(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cancels all in-flight OkGo requests before the session is cleared.
        OkGo.getInstance().cancelAll()
        if (wxOauthPresenter != null) {
            wxOauthPresenter?.deleteWxOauth()
        }
        ZCSobotApi.outCurrentUserZCLibInfo(this)
        navigateToLogin()
    }

    /**
     * Clears the login flag and user info, stores login_status 0 through SpUtils, then starts the
     * login activity; CLEAR_TASK with NEW_TASK empties the back stack so Back cannot return to
     * this screen.
     */
    override fun navigateToLogin() {
        UserSession.getInstance().setLoginState(false)
        UserSession.getInstance().clearUserInfo()
        SpUtils.put(this, "login_status", 0)
        val intent = Intent(this@PersonDeleteUserActivity, AppNavigator.getInstance().getLoginActivityClass())
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
