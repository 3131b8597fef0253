/*
 * Redeem-code screen: it shows the signed-in user's avatar and name and a tip line with a
 * clickable rules link. Tapping the redeem view checks the typed code and the agreement checkbox,
 * then hands the code to RedeemCodePresenter, which reports back through the RedeemCodeView
 * callbacks. On success the activity marks the user as VIP in UserSession, fills the result Intent
 * and sets RESULT_OK. After 2 seconds it opens MyVipActivity through a main-looper Handler, and
 * onDestroy cancels that pending launch.
 */
package com.dalsatec.android.personnurse.activity.vip

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import app.databinding.UserInfoLayout
import app.navigation.AppNavigator
import app.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.v3.data.vip.OpenVipRsp
import presenter.RedeemCodePresenter
import contract.RedeemCodeView
import app.user.UserSession
import span.ClickableLinkSpan
import common.nurse.app.v3.view.limit.RedeemCodeInputLimit
import util.StringUtils
import util.ToastUtils2

/**
 * 兑换码页面
 */
class RedeemCodeInputActivity : KsBaseActivity<UserInfoLayout>(), RedeemCodeView {

    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread, where startActivity
     * is called.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Filled only in onRedeemSuccess and passed to setResult, so the caller sees extras only after
     * a successful redeem.
     */
    private val resultIntent = Intent() // 创建结果Intent
    private var isVip: Boolean = false
    private var vipEndDate: String? = null
    private var presenter: RedeemCodePresenter? = null

    /**
     * Kept in a field so onDestroy can remove the same instance; a lambda built at post time could
     * not be cancelled.
     */
    private val openMyVipRunnable = Runnable {
        openMyVip()
    }

    override fun setupViews() {
        super.setupViews()
        setTitleBar(1, "兑换中心", 0)
        setTitleBarColor(R.color.color_fbf4db)
        titleLine.visibility = View.GONE
        loadUserInfo()
        initTipText()

        // The presenter gets this activity both as context and as the view callback; until it
        // exists, presenter?.redeem in onRedeemClick does nothing.
        presenter = RedeemCodePresenter(this, this)
        (contentBinding as UserInfoLayout).editText.addFilter(RedeemCodeInputLimit())

        (contentBinding as UserInfoLayout).tvPhoneRemind.setOnClickListener {
            // tvPhoneRemind serves as the redeem button on this layout.
            onRedeemClick()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_redeem_code_check
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_fbf4db)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending openMyVip, so MyVipActivity is not started if the screen closes within
        // the 2-second window after success.
        handler.removeCallbacks(openMyVipRunnable)
    }


    /**
     * Builds the text as tip1 followed by tip2, with a ClickableLinkSpan over all of tip2; for a
     * 6-character tip2 the span covers 0..6. If anything throws, tvProtocol is left as the layout
     * set it.
     */
    fun initTipText() {
        try {
            val tipText = resources.getString(R.string.vip_intput_tip1)
            val tipSpan = SpannableString(tipText)
            val linkText = SpannableString(resources.getString(R.string.vip_intput_tip2))
            linkText.setSpan(
                ClickableLinkSpan(
                    this,
                    resources.getString(R.string.vip_intput_tip2)
                ) { onRuleLinkClick() },
                0,
                resources.getString(R.string.vip_intput_tip2).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentBinding?.tvProtocol?.setText(tipSpan)
            contentBinding?.tvProtocol?.append(linkText)
            // A highlight color of 0 stops the TextView from painting a background over the link
            // while it is pressed.
            contentBinding?.tvProtocol?.highlightColor = 0;
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            contentBinding?.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun onRuleLinkClick() {
        AppNavigator.getInstance().openVipProtocol(this)
    }

    private fun onRedeemClick() {
        val code = contentBinding?.editText?.text.toString()
        // The empty-code check runs before the checkbox check, so an empty field always produces
        // the code prompt first.
        if (StringUtils.isEmpty(code)) {
            ToastUtils2.toast(this, resources.getString(R.string.v3_intput_code))
            return
        }
        // A missing checkbox counts as unchecked and blocks the redeem.
        val checkboxChecked = contentBinding?.checkbox?.isChecked ?: false
        if (!checkboxChecked) {
            ToastUtils2.toast(this, resources.getString(R.string.vip_intput_tip))
            return
        }
        showLoading(true)
        presenter?.redeem(code)
    }

    /**
     * The success path runs in this order: toast, result extras, local fields, session flag,
     * setResult, then the 2000 ms delayed launch of MyVipActivity.
     */
    override fun onRedeemSuccess(bean: OpenVipRsp.DataBean?) {
        ToastUtils2.showMessage("兑换成功")
        resultIntent.putExtra("isVip", true) // 是否是VIP
        // The end date extra is null when bean is null.
        resultIntent.putExtra("vip_end_date", bean?.vipEndDate) // VIP到期日期
        vipEndDate = bean?.vipEndDate
        isVip = true
        UserSession.getInstance().setVip(true)
        setResult(RESULT_OK, resultIntent)
        handler.postDelayed(openMyVipRunnable, 2000)
    }

    /**
     * A failure only shows the response message; no state changes, so the user can edit the code
     * and try again.
     */
    override fun onRedeemFailed(rsp: OpenVipRsp?) {
        ToastUtils2.showMessage(rsp?.message)
    }

    private fun openMyVip() {
        val intent = Intent(
            this, MyVipActivity::class.java
        )
        startActivity(intent)
    }

    /**
     * Loads the avatar as a bitmap with a placeholder. Any exception, including the !! on a null
     * ivAvatar, is swallowed so that the user name is still set below.
     */
    fun loadUserInfo() {
        try {
            val headImg = ImageUtils.toFullUrl(UserSession.getInstance().getHeadImg())
            val options = RequestOptions()
            options.placeholder(R.drawable.defaultheadimg)
            Glide.with(this)
                .asBitmap()
                .load(headImg)
                .apply(options)
                .into(contentBinding?.ivAvatar!!)
        } catch (e: Exception) {
        }
        (contentBinding as UserInfoLayout).tvIdCardRemind.text = UserSession.getInstance().getUserName()
    }
}
