/*
 * WebView screen built on X5WebViewActivity that sets the title and loads the page straight from
 * the extras. It overrides back press to walk web history before finishing, and configures
 * settings without registering any JavaScript interface.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.view.View
import com.dalsatec.android.personnurse.R

class CanRollBackWebViewActivity : X5WebViewActivity() {

    override fun initView() {
        val extras = intent.extras
        if (extras != null) {
            setTitleBar(
                1,
                extras.getString("webview_title"),
                0
            )
            titleLine.visibility = View.GONE
            val url = extras.getString("webview_url")
            // When extras are present, webview_url must be too, or the !! throws.
            webView!!.loadUrl(url!!) // 加载 URL
        }
    }

    override fun onBackPress() {
        // Finishes only once the web history is exhausted.
        if (webView!!.canGoBack()) {
            webView!!.goBack();
        } else {
            finish();
        }
    }

    override fun configWebSettings() {
        webView!!.settings.javaScriptEnabled = true // 启用 JavaScript
        webView!!.settings.allowFileAccess = false  // 禁用文件访问
        android.webkit.WebView.setWebContentsDebuggingEnabled(false)    // 禁用调试模式
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_x5webview
    }
}
