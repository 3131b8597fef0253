/*
 * Shows a questionnaire or diet report page in a web view, with a share button and a collect
 * button in the title bar. initView reads the intent extras and sets reportType before it calls
 * initTitleBar, because the title-bar colour depends on that field. It then adds a flag to the
 * URL, loads the page, and asks BooleanRepository whether to show the contact row. Share taps go
 * through presenter3, which answers in onShareUrl. That method either shares the page or passes a
 * title and the URL to the GlobalState handler, depending on the flag it receives.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.navigation.AppNavigator
import g.n.a.e.i.ShareHelper
import app.report.BooleanRepository
import com.dalsatec.android.personnurse.R
import com.dalsatec.report.data.CheckVipReq
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import share.ShareUrlPresenter
import app.callback.ShareListener
import state.GlobalState

class QuestionnaireH5Activity : X5WebViewActivity(), ShareListener {
    /**
     * Read from the "eval_new" extra in initView and returned unchanged to the caller in
     * onBackPress.
     */
    private var evalNew: Int = 0
    private var webUrl = ""
    /**
     * Decides the colours in initTitleBar and the icons, texts and event ids in onShareUrl;
     * "BASIC_QUESTIONNAIRE_REPORT" selects the base-report variant, and any other value selects
     * the diet variant.
     */
    var reportType = ""
    private val presenter3: ShareUrlPresenter  =  ShareUrlPresenter(this)

    /**
     * Always returns true; the collect button and the collect check use the extras' report type
     * and id, not the field.
     */
    fun initTitleBar(extras: Bundle): Boolean {
        val ks_color = if ("BASIC_QUESTIONNAIRE_REPORT" == reportType) {
            R.color.v4_bg_color6
        } else {
            R.color.v4_bg_color5
        }
        setStatusBarColor(ks_color)
        pageTitle = extras.getString("webview_title")
        var right_layout_resId = R.layout.ks_layout_right
        // A true "isNoReport" extra passes layout id 0, so no right-side layout is added.
        if (extras.containsKey("isNoReport") && extras.getBoolean("isNoReport", false)) {
            right_layout_resId = 0
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            setupTitleBar(1, pageTitle, right_layout_resId)
        } else {
            setupTitleBar(1, "", right_layout_resId)
        }
        setTitleBarTextColor(resources.getColor(R.color.white))
        setTitleBarBackIcon(R.drawable.back_white, true)
        setTitleBarBgColor(ks_color)
        titleBarLine.visibility = View.GONE

        // Hides the share button when isImproveInfoSkipped is true; its colour and click listener
        // are still set.
        val b: Boolean = AppNavigator.getInstance().isImproveInfoSkipped()
        if (b) {
            findViewById<View>(R.id.tvTitlebarRight1).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvTitlebarRight1).setTextColor(resources.getColor(R.color.white))
        collectView = findViewById(R.id.tvTitlebarRight2)
        collectView?.text = resources.getString(com.dalsatec.common.R.string.icon_uncollect)
        collectView?.setTextColor(resources.getColor(R.color.white))
        // presenter3 reports the converted URL back through onShareUrl.
        findViewById<TextView>(R.id.tvTitlebarRight1).setOnClickListener {
            presenter3.convertUrl("" + url)
        }

        // This local shadows the field; it can be null, while the field falls back to "".
        val reportType = extras.getString("activity_reporttype")
        val mReportid = extras.getString("activity_reportid")
        // Tapping cancels the collection when isCollected is true and adds it otherwise.
        collectView?.setOnClickListener {
            if (isCollected) {
                presenter?.cancelCollect("", mReportid, reportType, 0)
            } else {
                presenter?.collectArticle("", mReportid, reportType)
            }
        }
        presenter?.checkCollected(mReportid, reportType)
        return true
    }

    override fun onBackPress() {
        val intent = intent
        intent.putExtra("eval_new", evalNew)
        // The result is set before super.onBackPress so that the caller can read "eval_new" under
        // result code 150.
        setResult(150, intent)
        super.onBackPress()
    }

    override fun initView() {
        val intent = intent
        evalNew = intent.getIntExtra("eval_new", 0)
        val extras = intent.extras
        if (extras != null) {
            // Must run before initTitleBar, which reads this field to pick the status-bar colour.
            reportType = intent.getStringExtra("activity_reporttype")?: ""
            //标题栏
            initTitleBar(extras)
            url = extras.getString("webview_url")
            webUrl = "" + url
            val param = if (webUrl.contains("?")) {
                "&"
            } else {
                "?"
            }
            webUrl+=(param + "isOutShare=NO")

            // 加载页面
            webView?.loadUrl(webUrl)

            val rlContanct = findViewById<RelativeLayout>(R.id.rlContanct)
            rlContanct.setOnClickListener {
                // Passes false as the second argument, so this path reaches onShareUrl separately
                // from the title-bar share button.
                presenter3.convertUrl(webUrl, false)
            }
            //请求会员权益
            val reportId = extras.getString("activity_reportid")
            // Runs in lifecycleScope, so the check ends with the activity; the request uses type
            // code "11" for the base report and "12" otherwise, and the row is shown only when the
            // result is true.
            lifecycleScope.launch {
                val deferredResult = async {
                    BooleanRepository.fetchBoolean(
                        CheckVipReq(
                            reportId,
                            null,
                            if ("BASIC_QUESTIONNAIRE_REPORT" == reportType) "11" else "12"
                        ).toString()
                    )
                }
                val result = deferredResult.await()
                rlContanct.visibility=(if (result.await()) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * When shareOrNot is true, the method shares the web page with an icon and texts chosen by
     * report type. Otherwise it tracks event "66" or "67" and passes "title\nurl" to info_, which
     * is skipped when info_ is null.
     */
    override fun onShareUrl(url: String, shareOrNot: Boolean) {

        val isReport = "BASIC_QUESTIONNAIRE_REPORT" == reportType
        if (shareOrNot) {
            val icon: Int
            val shareTitle: String?
            val shareContent: String?
            if (isReport) {
                icon = R.drawable.share_base
                shareTitle = getString(R.string.base_share1)
                shareContent = getString(R.string.base_share2)
            } else {
                icon = R.drawable.share_diet
                shareTitle = getString(R.string.diet_share1)
                shareContent = getString(R.string.diet_share2)
            }
            ShareHelper.shareWebPage(icon, url, this, shareTitle, shareContent)
        } else {
            val title = if (isReport) {
                resources.getString(R.string.v4_eval_base_report).also { AnalyticsTracker.getInstance().trackEvent("66") }
            } else {
                resources.getString(R.string.v4_eval_eat_report).also { AnalyticsTracker.getInstance().trackEvent("67") }
            }
            GlobalState.instance.info_?.handle(title+"\n" + url)
        }
    }


    /**
     * X5内核WebView配置及初始化
     */
    override fun configWebSettings() {
        // Turns on JavaScript, turns off file access and registers this activity under "gd", so
        // page scripts can call its exposed methods; the debugging switch is static and applies to
        // every WebView in the process.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowFileAccess = false // 禁用文件访问
        android.webkit.WebView.setWebContentsDebuggingEnabled(false)
        //js调用H5的方法
        webView?.addJavascriptInterface(this, "gd")
    }
}
