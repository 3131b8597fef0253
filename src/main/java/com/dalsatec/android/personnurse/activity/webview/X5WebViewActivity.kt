/*
 * Shows a web page in the X5 WebView on top of BaseH5Activity, taking the URL and title from
 * intent extras, and shows whether the current report is collected. onCreate builds a
 * ReportCollectPresenter before super.onCreate, so the presenter is already set when the base
 * setup runs. Results from the presenter reach onDataLoaded, which drives setCollectState to
 * render an icon string in collectView and to record isCollected. Titles received from the chrome
 * client replace the title bar text whenever they are non-empty.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.data.collect.CollectionReportRsp
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.common.R.string
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

import app.collect.ReportCollectPresenter
import ui.collect.CollectableView
import util.StringUtils
import report.ReportActionListener

/**
 * 网页展示界面
 */
open class X5WebViewActivity : BaseH5Activity(), CollectableView, ReportActionListener {

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_x5webview
    }

    /**
     * Not assigned in this class; setCollectState checks it for null on every use, so the state
     * can be recorded before the view exists.
     */
    var collectView: TextView? = null
    var isCollected = false
    /**
     * Stores the extras in the inherited pageTitle and url fields before using them, and always
     * hides titleRightView when extras are present.
     */
    override fun initView() {
        var extra: Bundle? = intent.extras
        if (extra != null) {
            pageTitle = extra.getString("webview_title")
            if (!TextUtils.isEmpty(pageTitle)) {
                initTitleBar(1, pageTitle, 0)
            } else {
                initTitleBar(1, "", 0)
            }
            titleRightView.visibility = View.GONE
            url = extra.getString("webview_url")
            webView!!.loadUrl(url)
        }
    }

    /**
     * Readable from outside, but only this class sets it, in onCreate, where this activity is
     * passed in all three roles.
     */
    var presenter: ReportCollectPresenter? = null
        private set
    /**
     * Any non-null result marks the item as collected; a null result marks it uncollected.
     */
    override fun onDataLoaded(data: Any?) {
        if (data != null) {
            setCollectState(true)
        } else {
            setCollectState(false)
        }
    }

    override fun onHealthReportLoaded(healthReport: HealthReport?, lastAudio: Int) {
    }

    override fun onCollectionReportLoaded(report: CollectionReportRsp.CollectionReport?) {
    }

    override fun onErrorCode(code: Int) {
    }

    // The collect presenter reports through CollectableView; its reports go to the handlers above.
    override fun showError(error: Any?) {}

    /**
     * Forwards to the ReportActionListener handler, passing position through as lastAudio.
     */
    override fun showHealthReport(healthReport: HealthReport?, position: Int) = onHealthReportLoaded(healthReport, position)

    override fun showCollectionReport(collectionReport: CollectionReportRsp.CollectionReport?) = onCollectionReportLoaded(collectionReport)

    /**
     * Only the icon string depends on the state; the white text colour is applied either way.
     * isCollected is updated even when collectView is null.
     */
    override fun setCollectState(success: Boolean) {
        if (success) {
            if (collectView != null) {
                collectView!!.text = resources.getString(string.icon_collect)
            }
        } else {
            if (collectView != null) {
                collectView!!.text = resources.getString(string.icon_uncollect)
            }
        }
        if (collectView != null) {
            collectView!!.setTextColor(resources.getColor(R.color.white))
        }
        isCollected = success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = ReportCollectPresenter(this, this, this)
        super.onCreate(savedInstanceState)
    }

    // 返回键直接关闭页面
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called with each page title the chrome client receives. Empty titles are logged but leave
     * the title bar unchanged, so the title from the extras stays until the page provides one.
     */
    open fun updateTitle(msg: String) {
        Log.i("title", "onReceivedTitle: $msg")
        if (!StringUtils.isEmpty(msg)) {
            setTitleText(msg)
        }
    }

    /**
     * Applies the base settings first, then registers this activity as the JavaScript interface
     * named gd, and installs a chrome client whose only job is to forward page titles to
     * updateTitle.
     */
    override fun configWebSettings() {
        super.configWebSettings()
        webView!!.addJavascriptInterface(this, "gd")
        webView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, msg: String) {
                super.onReceivedTitle(webView, msg)
                updateTitle(msg)
            }
        })
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    open fun setStatusBarColor(color: Int) {
        // Applies the colour with light status-bar icons, since dark font is off, and with
        // fitsSystemWindows and keyboard handling enabled. Any exception from ImmersionBar is
        // ignored.
        try {
            ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true).statusBarColor(color).statusBarDarkFont(false).init()
        } catch (ignored: Exception) {
        }
    }
}
