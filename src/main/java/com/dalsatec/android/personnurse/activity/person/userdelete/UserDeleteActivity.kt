/*
 * Runs the account-deletion form: it shows the signed-in account, lists deletion reasons taken
 * from the presenter, and requests a verification code for that account. After a code request, a
 * 60-second countdown on the code button is driven by a handler that holds the activity only
 * weakly. Submitting checks that a code was entered and at least one reason is chosen, then passes
 * copies of the chosen reasons and the code to the presenter. onLogout tears down the SDK, pending
 * requests and session data, then restarts at the login screen.
 */
package com.dalsatec.android.personnurse.activity.person.userdelete

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.presenter.LoginPresenter
import callback.CountdownView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.adapter.person.CancelReasonAdapter
import com.dalsatec.android.personnurse.entity.person.CancelReason
import com.dalsatec.android.personnurse.presenter.login.WxOauthPresenter
import com.lzy.okgo.OkGo
import com.sobot.chat.ZCSobotApi
import contract.CancelReasonView
import ui.IPersonSettingView
import app.databinding.EditBaseBinding
import java.lang.ref.WeakReference
import app.navigation.AppNavigator
import app.presenter.CancelReasonPresenter
import sdk.SdkInitializer
import app.user.UserSession
import app.util.SpUtils
import util.ToastUtils2
import app.util.ClickThrottle
import util.StringUtils

/**
 * 账号注销界面
 */
class UserDeleteActivity: KsBaseActivity<EditBaseBinding>(), CancelReasonView, IPersonSettingView, CountdownView {
    private var verifyCodePresenter: LoginPresenter? = null
    private var deletePresenter: CancelReasonPresenter? = null
    private var wxOauthPresenter: WxOauthPresenter? = null
    private var cancelReasonAdapter: CancelReasonAdapter? = null
    private var countdownSeconds = 0
    /**
     * Created during instance construction, so it binds to the looper of the thread building the
     * activity, normally the main thread, and must exist before startCountdown posts to it.
     */
    private val handler = ActivityHandler(this)

    override fun getLayoutId(): Int {
        return R.layout.person_activity_userdelete
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initTitle(1, resources.getString(R.string.person_deleteuser_title), 0)
        titleRightView.setVisibility(View.GONE)

        // Presenters are created before initReasonList, which reads its reasons from
        // deletePresenter; swapping these steps would leave the list empty.
        deletePresenter = CancelReasonPresenter(this, this)
        wxOauthPresenter = WxOauthPresenter(this)
        verifyCodePresenter = LoginPresenter(this, this)
        contentBinding?.tvLabel3?.text = UserSession.getInstance().getAccount()
        initReasonList()
        bindClickListeners()
    }

    /** 绑定控件点击事件 */
    private fun bindClickListeners() {
        // The repeat-click check returns before showing loading, so a rapid double tap sends only
        // one code request.
        contentBinding?.tvLabel6?.setOnClickListener(
            View.OnClickListener { v ->
                if (ClickThrottle.isRepeatClick()) {
                    return@OnClickListener
                }
                showLoading()
                verifyCodePresenter?.sendVerifyCode(UserSession.getInstance().getAccount())
            }
        )

        contentBinding?.btnSubmit?.setOnClickListener(
            View.OnClickListener { v ->
                val code: String? = contentBinding?.etInput?.getText()?.toString()
                if (StringUtils.isEmptyOrNull(code)) {
                    ToastUtils2.show(this, resources.getString(R.string.p_delete_tip_code))
                    return@OnClickListener
                }
                val reasonList: List<CancelReason>? =
                    cancelReasonAdapter?.getData() as List<CancelReason>?
                var isCheckedReason = false
                // The list gets fresh CancelReason copies holding only reason and reasonCode, so
                // editing a copy's text below never changes the rows shown in the adapter.
                val list = ArrayList<CancelReason>()
                if (reasonList != null && reasonList.size > 0) {
                    for (i in reasonList.indices) {
                        if (reasonList.get(i).isChoose) {
                            isCheckedReason = true
                            val cancelReason =
                                CancelReason()
                            cancelReason.reason = reasonList.get(i).reason
                            cancelReason.reasonCode = reasonList.get(i).reasonCode
                            list.add(cancelReason)
                        }
                    }
                    // 选中最后一项（其他）时，把输入的内容拼到原因后面
                    if (reasonList.get(reasonList.size - 1).isChoose) {
                        list.get(list.size - 1).reason =
                            list.get(list.size - 1).reason + ":" + contentBinding?.limitEditText
                                ?.getText()
                    }
                }
                // This also covers an empty or missing reason list, since the flag is only set
                // inside the loop.
                if (!isCheckedReason) {
                    ToastUtils2.show(this,
                        resources.getString(R.string.p_delete_tip_reason)
                    )
                    return@OnClickListener
                }

                deletePresenter?.submitCancelReasons(list, code)
            }
        )
    }

    /** 初始化注销原因列表 */
    private fun initReasonList() {
        contentBinding?.recycle?.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        cancelReasonAdapter = CancelReasonAdapter(this)
        contentBinding?.recycle?.setAdapter(cancelReasonAdapter)
        if (cancelReasonAdapter != null) {
            // Reasons come from the presenter's buildCancelReasons, and every row starts in
            // whatever choose state that method gives it.
            cancelReasonAdapter!!.setList(deletePresenter?.buildCancelReasons())
            cancelReasonAdapter!!.notifyDataSetChanged()
            cancelReasonAdapter!!.addChildClickViewIds(R.id.clItem)
            // Each tap flips one row's choose flag. Only the last row also shows or hides the
            // free-text card, and unchecking it clears the text so old input is not appended on a
            // later submit.
            cancelReasonAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getData().get(position) as CancelReason
                item.isChoose = !item.isChoose
                if (position == adapter.getData().size - 1) {
                    contentBinding?.cardView?.setVisibility(
                        if (item.isChoose) View.VISIBLE else View.GONE
                    )

                    if (!item.isChoose) {
                        contentBinding?.limitEditText?.setText("")
                    }
                }

                // Only the tapped row is redrawn, not the whole list.
                cancelReasonAdapter!!.notifyItemChanged(position)
            }
        }
    }

    override fun onVerifyResult(verified: Boolean, message: String?) {
    }

    /**
     * An SDK release failure is caught and printed so the rest of the logout still runs. Pending
     * network calls are cancelled before the session is cleared.
     */
    override fun onLogout() {
        try {
            SdkInitializer.getInstance().release(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGo.getInstance().cancelAll()
        wxOauthPresenter?.deleteWxOauth()
        ZCSobotApi.outCurrentUserZCLibInfo(this)
        navigateToLogin()
    }

    /**
     * Marks the session logged out and stores 0 under login_status. NEW_TASK with CLEAR_TASK drops
     * every activity in the task, including this one, so Back cannot return to the form.
     */
    override fun navigateToLogin() {
        UserSession.getInstance().setLogin(false)
        UserSession.getInstance().clearUserInfo()
        SpUtils.put(this, "login_status", 0)
        val intent = Intent(this, AppNavigator.getInstance().getLoginActivityClass())
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun onNoData() {
    }

    /**
     * The message is only queued here and is handled after this method returns, so
     * countdownSeconds is already 60 and the first tick shows 60.
     */
    override fun startCountdown() {
        handler.sendEmptyMessage(0)
        contentBinding?.tvLabel6?.setEnabled(false)
        countdownSeconds = 60
    }

    /**
     * 自定义 H 对象，防止操作系统Activity 泄露
     */
    private class ActivityHandler(activity: UserDeleteActivity) : Handler(
        Looper.myLooper()!!
    ) {
        /**
         * The weak reference lets the activity be collected while delayed tick messages are still
         * queued.
         */
        private val activityRef: WeakReference<UserDeleteActivity?> =
            WeakReference<UserDeleteActivity?>(activity)

        override fun handleMessage(msg: Message) {
            val UserDeleteActivity: UserDeleteActivity? = activityRef.get()
            // Once the activity is collected, any pending tick is ignored and the countdown stops.
            if (msg.what == 0 && UserDeleteActivity != null) {
                UserDeleteActivity.updateCountdown()
            }
        }
    }

    /**
     * Each tick shows the current count plus the tip. While the count is above zero, it schedules
     * the next tick a second later and decrements. Starting at 60, this gives 61 ticks. At 0 the
     * label goes back to the plain resend text and the button is enabled again.
     */
    private fun updateCountdown() {
        var tip: String = resources.getString(R.string.verify_count_tip)
        tip = tip + resources.getString(R.string.get_verify_code_again)
        contentBinding?.tvLabel6?.setText(countdownSeconds.toString() + tip)
        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(0, 1000)
            countdownSeconds--
        } else {
            contentBinding?.tvLabel6?.setText(resources.getString(R.string.get_verify_code_again))
            contentBinding?.tvLabel6?.setEnabled(true)
        }
    }

    companion object
}
