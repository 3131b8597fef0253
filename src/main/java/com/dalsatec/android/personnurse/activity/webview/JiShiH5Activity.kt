/*
 * Shows a report page in a WebView and registers itself with the page's JavaScript as "gd" so the
 * page can toggle buttons and open a contact action. initView reads the intent extras, builds the
 * title bar and loads the page url with isOutShare=NO added. It also takes the numeric reportId
 * from that url and checks the VIP state in a coroutine to decide whether the contact button is
 * shown. showBtn from the page only changes buttons whose flags (compareVisible, contactVisible)
 * were switched on earlier by setCompareVisible and the VIP check.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.navigation.AppNavigator
import app.navigation.AppPaths
import g.n.a.e.i.ShareHelper
import app.report.BooleanRepository
import app.callback.ShareListener
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.compare.ChooseReportActvitity
import com.dalsatec.report.data.CheckVipReq
import healthreport.ReportCountPresenter
import view.ReportCountView
import base.ShareBase
import analytics.AnalyticsTracker
import share.ShareUrlPresenter
import state.GlobalState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class JiShiH5Activity : X5WebViewActivity(), ShareListener, ShareBase, ReportCountView {

    /**
     * Loaded url plus the isOutShare=NO parameter; the contact button shares this value.
     */
    private var shareUrl = ""
    /**
     * Set by setCompareVisible; applyVisibility touches the compare button only while this is
     * true.
     */
    private var compareVisible = false
    private val shareHelper = ShareUrlPresenter(this)
    private val reportPresenter = ReportCountPresenter(this)
    val rlCompareReport by lazy { findViewById<RelativeLayout>(R.id.rlCompareReport) }
    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread, so
     * posted work can touch views; myLooper()!! throws on a thread without a looper.
     */
    private val mainHandler = Handler(Looper.myLooper()!!)
    /**
     * Becomes the VIP check result; applyVisibility changes the contact button only while this is
     * true.
     */
    var contactVisible = false // 标志以跟踪按钮的状态
    var rlContact: RelativeLayout? = null
        private set
    var reportId = ""
        private set

    fun initTitleBar(bundle: Bundle): Boolean {
        setStatusBarColor(R.color.v4_bg_color1)
        pageTitle = bundle.getString("webview_title")

        // Right-hand title layout is used unless extras hold isNoReport=true, in which case 0 is
        // passed and no layout is used.
        var res = R.layout.ks_layout_right
        if (bundle.containsKey("isNoReport")) {
            if (bundle.getBoolean("isNoReport", false)) {
                res = 0
            }
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            setTitleBar(1, pageTitle, res)
        } else {
            setTitleBar(1, "", res)
        }

        setTitleTextColor(resources.getColor(R.color.white))
        setBackIcon(R.drawable.back_white, true)
        setTitleBarBackground(R.color.v4_bg_color1)
        titleBarLine.visibility = View.GONE

        // When isImproveInfoSkipped is true the share text is hidden, but it still gets its colour
        // and click listener below.
        val isWxRelateShow = AppNavigator.getInstance().isImproveInfoSkipped()
        if (isWxRelateShow) {
            findViewById<TextView>(R.id.tvTitlebarRight1).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvTitlebarRight1).setTextColor(resources.getColor(R.color.white))
        collectView = findViewById<TextView>(R.id.tvTitlebarRight2)
        collectView?.setText(resources.getString(com.dalsatec.common.R.string.icon_uncollect))
        collectView?.setTextColor(resources.getColor(R.color.white))

        // show Share
        findViewById<TextView>(R.id.tvTitlebarRight1).setOnClickListener { v ->
            shareHelper.convertUrl(url + "")
        }

        // collect
        val reportType = bundle.getString("activity_reporttype")
        // Local value from extras that shadows the reportId property parsed from the url;
        // collecting uses this one.
        val reportId = bundle.getString("activity_reportid")
        collectView!!.setOnClickListener { v ->
            onCollectClick(reportId, reportType, v)
        }
        presenter!!.checkCollected(reportId, reportType)

        return true
    }

    private fun onCollectClick(reportId: String?, reportType: String?, @Suppress("UNUSED_PARAMETER") v: View) {
        // Toggles the state: a report that is already collected is uncollected, otherwise it is
        // collected.
        if (isCollected) {
            presenter!!.cancelCollect("", reportId, reportType, 0)
        } else {
            presenter!!.collectArticle("", reportId, reportType)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_x5webview_jishi
    }

    override fun initView() {
        val bundle = intent.extras ?: return
        initTitleBar(bundle)

        url = bundle.getString("webview_url")
        shareUrl = AppPaths.toSafeString("$url") // 自己拼接的H5里面 带有分享按钮，需要去掉
        // Example: "h?reportId=12" becomes "h?reportId=12&isOutShare=NO", while "h" becomes
        // "h?isOutShare=NO".
        shareUrl += if (shareUrl.contains("?")) "&" else "?"
        shareUrl += "isOutShare" + "=NO"
        webView!!.loadUrl(shareUrl)

        rlContact = findViewById<RelativeLayout>(R.id.rlContanct)
        rlContact?.let {
            it.setOnClickListener {
                shareHelper.convertUrl(shareUrl + "", false)
            }
        }

        // Only digits are captured: "reportId=345&a=1" gives "345"; "reportId=abc" does not match
        // and reportId stays "".
        if (shareUrl.isNotEmpty() && shareUrl.contains("reportId=")) {
            val pattern = Pattern.compile("reportId=(\\d+)")
            val matcher = pattern.matcher(shareUrl)
            if (matcher.find()) {
                val reportId = matcher.group(1)
                this.reportId = reportId
                println("reportId = $reportId")
            } else {
                println("reportId not found")
            }
        }

        val reportType = bundle.getString("activity_reporttype")
        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed; reportId
        // is assigned before this starts.
        lifecycleScope.launch {

            val vip = async {


                val prod = CheckVipReq(this@JiShiH5Activity.reportId, null, "10")


                BooleanRepository.fetchBoolean(prod.toString())

            }

            // The result is itself awaited; each await returns the same value, which sets both the
            // contact button and contactVisible.
            val vipResult = vip.await()
            rlContact?.visibility = if (vipResult.await()) View.VISIBLE else View.GONE
            contactVisible = vipResult.await()


        }

        reportPresenter.loadReportCount()
    }

    /**
     * Called by the page to show or hide the compare and contact buttons.
     */
    @Suppress("SameReturnValue")
    @JavascriptInterface
    fun showBtn(show: Boolean) {
        // JavascriptInterface calls arrive off the UI thread, so the view change is posted to the
        // main handler.
        mainHandler.post {
            applyVisibility(show)
        }
    }

    private fun applyVisibility(show: Boolean) {
        if (compareVisible) {
            rlCompareReport.visibility = if (show) View.VISIBLE else View.GONE
        }
        if (contactVisible) {
            rlContact?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun shareUrl(url: String, isWebpage: Boolean) {
        // true gives a web-page share with icon and two strings; false shares text through
        // GlobalState info, doing nothing when info is null.
        if (isWebpage) {
            ShareHelper.shareWebPage(
                R.drawable.share_jishi, url, this,
                getString(R.string.jishi_share1), getString(R.string.jishi_share2)
            )
        } else {
            GlobalState.getInstance().info?.shareText(
                getString(R.string.v4_home_report_jishi) + "\n" + url
            )
        }
    }

    override fun setCompareVisible(show: Boolean) {
        rlCompareReport.visibility = if (show) View.VISIBLE else View.GONE
        compareVisible = show
        // A hidden compare button gets no click listener.
        if (!show) {
            return
        }
        rlCompareReport.setOnClickListener { v ->
            val intent = Intent(this@JiShiH5Activity, ChooseReportActvitity::class.java)
            // Passes the reportId parsed from the url, which is "" when no match was found.
            intent.putExtra("key_data", reportId)
            startActivity(intent)
        }
    }

    override fun configWebSettings() {
        // JavaScript is needed for the page to call showBtn and contact through the "gd" object.
        webView!!.settings.javaScriptEnabled = true
        // 防止js通过file域进行跨域访问
        webView!!.settings.allowFileAccess = false
        // 关闭webview调试(发布模式)
        android.webkit.WebView.setWebContentsDebuggingEnabled(false)

        webView!!.addJavascriptInterface(this, "gd") // 注意 ，这个方法要整合成页面上存在的

    }

    /**
     * Called by the page to open the contact action with the current url.
     */
    @Suppress("UNUSED")
    @JavascriptInterface
    fun contact() {
        // When info is null no contact is opened, but the analytics event below is still tracked.
        if (GlobalState.getInstance().info != null) {
            var url = "$url"
            // Same isOutShare=NO rule as in initView, applied to the raw url rather than the one
            // from AppPaths.toSafeString.
            url += if (url.contains("?")) "&" else "?"
            url = "$url" + "isOutShare" + "=" + "NO"
            GlobalState.getInstance().info!!.openContact(url)
        }
        AnalyticsTracker.getInstance().trackEvent("68")
    }
}
