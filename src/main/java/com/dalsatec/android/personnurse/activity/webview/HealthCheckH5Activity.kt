/*
 * Shows a health-check web page built from the intent's URL with query flags appended, and wires
 * title-bar share and collect buttons plus a contact row. initView reads the extras and does
 * nothing if there are none. The contact row's visibility is decided by an asynchronous boolean
 * check. The row and the title share button both hand a URL to ShareUrlPresenter, which is given
 * this activity as its ShareListener. setCollectState stores isCollected, which the collect button
 * reads to choose between collecting and cancelling.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity
import com.dalsatec.report.data.CheckVipReq
import app.navigation.AppNavigator
import app.navigation.AppPaths
import g.n.a.e.i.ShareHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.report.BooleanRepository
import app.callback.ShareListener
import share.ShareUrlPresenter
import state.GlobalState
import app.user.UserSession
import util.StringUtils

/**
 * 健康体检
 */
class HealthCheckH5Activity: X5WebViewActivity(), ShareListener {

    /**
     * Holds the flagged URL that is loaded into the page and later handed on by the contact row.
     */
    var noHideUrl = ""
    val presenter2 = ShareUrlPresenter(this)

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            pageTitle = bundle.getString("webview_title")
            if (!TextUtils.isEmpty(pageTitle)) {
                setupTitleBar(1, pageTitle, R.layout.ks_layout_right)
            } else {
                setupTitleBar(1, "", R.layout.ks_layout_right)
            }
            divider.visibility = View.GONE
            url = bundle.getString("webview_url")
            val userId = bundle.getString("user_id")
            noHideUrl = url + ""
            noHideUrl = AppPaths.toSafeString(noHideUrl)
            // For example "h/x" becomes "h/x?isOutShare=NO" and "h/x?a=1" becomes
            // "h/x?a=1&isOutShare=NO". Either way a query now exists, so the later flags can start
            // with "&".
            noHideUrl = if (noHideUrl.contains("?")) {
                "$noHideUrl&isOutShare=NO"
            } else {
                "$noHideUrl?isOutShare=NO"
            }
            // YES when the user id is blank, belongs to someone other than the session user, or
            // the session lacks create permission; NO only when all three checks pass.
            noHideUrl = if (StringUtils.isBlank(userId)
                || !UserSession.getInstance().isSameUser(userId)
                || !UserSession.getInstance().hasCreatePermission()) {
                "$noHideUrl&hideCreateCase=YES"
            } else {
                "$noHideUrl&hideCreateCase=NO"
            }
            noHideUrl = "$noHideUrl&applySource=QS"
            webView!!.loadUrl(noHideUrl)
            val rlContanct = findViewById<RelativeLayout>(R.id.rlContanct)
            val modulename = bundle.getString("activity_reporttype")
            val reportId = bundle.getString("activity_reportid")
            // Runs in lifecycleScope, so the check is cancelled with the activity and the row
            // stays in its layout state until the result arrives.
            lifecycleScope.launch {
                val deferredResult = async {
                    //查看是否可以升级
                    BooleanRepository.fetchBoolean(
                        CheckVipReq(reportId, null, "9").toString()
                    )
                }
                // The first await yields what fetchBoolean returned, and the second awaits its
                // value. The row shows only for true.
                rlContanct.visibility = if (deferredResult.await().await()) View.VISIBLE else View.GONE
            }
            rlContanct.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent("17")
                // Passes false together with the flagged URL, whereas the title share button
                // passes the raw url and the presenter's default.
                presenter2.convertUrl(noHideUrl + "", false)
            }
            // Only hides the button. Its click listener is still attached below.
            if (AppNavigator.getInstance().isImproveInfoSkipped()) {
                val mBt1: TextView = findViewById(R.id.tvTitlebarRight1)
                mBt1.visibility = View.GONE
            }
            val mBt1: TextView = findViewById(R.id.tvTitlebarRight1)
            mBt1.setTextColor(resources.getColor(R.color.black))
            collectView = findViewById(R.id.tvTitlebarRight2)
            collectView?.setTextColor(resources.getColor(R.color.black))
            collectView?.text = resources.getString(com.dalsatec.common.R.string.icon_uncollect)
            mBt1.setOnClickListener {
                presenter2.convertUrl(url+"")
            }
            collectView!!.setOnClickListener {//收藏按钮
                // isCollected is kept in step by setCollectState, so each click sends the opposite
                // request to the current state.
                if (isCollected) {
                    presenter!!.cancelCollect("", reportId, modulename, 0)
                } else {
                    presenter!!.collectArticle("", reportId, modulename)
                }
            }
            // Asks for the starting collect state, so the icon can leave its uncollected default.
            presenter!!.checkCollected(reportId, modulename)
        }
    }

    /**
     * When share is false, nothing is sent when info is null.
     */
    override fun share(url: String, share: Boolean) {
        // True opens the share sheet with fixed image and texts. False sends a prefix, a newline
        // and the URL through info, and nothing when info is null.
        if (share) {
            ShareHelper.shareWebPage(R.drawable.share_health_check, url, this,
                getString(R.string.healthcheck_share1),
                getString(R.string.healthcheck_share2))
        } else {
            GlobalState.getInstance().info
                ?.send(getString(R.string.v4_home_report_jiankang) + "\n" + url)
        }
    }

    @JavascriptInterface
    fun contact() {
        // Sends the fixed service message only when info is set, and does nothing otherwise.
        if (GlobalState.getInstance().info != null) {
            GlobalState.getInstance().info!!.send(
                resources.getString(R.string.jksc_fuwu_end)
            )
        }
    }

    /**
     * Updates icon text and color before storing the flag. Each view update is skipped when
     * collectView is null.
     */
    override fun setCollectState(collect: Boolean) {
        if (collect) {
            if (collectView != null) {
                collectView!!.text = resources.getString(com.dalsatec.common.R.string.icon_collect)
            }
            if (collectView != null) {
                collectView!!.setTextColor(resources.getColor(R.color.color_558ffa))
            }
        } else {
            if (collectView != null) {
                collectView!!.text =
                    resources.getString(com.dalsatec.common.R.string.icon_uncollect)
            }
            if (collectView != null) {
                collectView!!.setTextColor(resources.getColor(R.color.black))
            }
        }
        isCollected = collect
    }

    /**
     * Called from page JavaScript to open the pressure step screen.
     */
    @JavascriptInterface
    fun pressure() {
        val intent = Intent(this, PressureStepActivity::class.java)
        startActivity(intent)
    }

}
