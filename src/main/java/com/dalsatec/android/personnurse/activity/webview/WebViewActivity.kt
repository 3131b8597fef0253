/*
 * Hosts a platform WebView that loads a URL and title taken from intent extras, shows a loading
 * indicator while each page loads, and puts up a dialog when a page's TLS certificate check fails.
 * onCreate runs initWebView before initView, because initView calls loadUrl on the webView field
 * that initWebView fills from the layout. Links stay inside the same view, and the back key walks
 * page history before falling through to the base class. onDestroy detaches the view and tears it
 * down before the base class is destroyed.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import app.databinding.WebViewBinding3

import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity

/**
 * 网页展示界面
 */
open class WebViewActivity : KsBaseActivity<WebViewBinding3>() {
    val className: String = WebViewActivity::class.java.name
    /**
     * Assigned in initWebView and set back to null in onDestroy only after destroy returns. Every
     * other member dereferences it with !!, so it must be filled before initView runs or any key
     * event arrives.
     */
    var webView: WebView? = null

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_webview
    }

    /**
     * Reads webview_title and webview_url from the extras. A missing or empty title still builds
     * the title bar, with an empty string. When there are no extras at all, neither the title bar
     * nor a page load happens here.
     */
    override fun initView() {
        val extra: Bundle? = this.intent.extras
        if (extra != null) {
            val title = extra.getString("webview_title")
            if (!TextUtils.isEmpty(title)) {
                initTitleBar(1, "$title", 0)
            } else {
                initTitleBar(1, "", 0)
            }
            var url = extra.getString("webview_url")
            webView!!.loadUrl(url!!)
        }
    }

    /**
     * The order matters: super.onCreate runs first, ahead of the findViewById in initWebView, and
     * initWebView must assign webView before initView loads the URL into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebView()
        initView()
    }

    /**
     * Tears the view down in a fixed order: detach it from its parent, stop loading, turn off
     * JavaScript, clear history and content, drop child views, then destroy it. Any Throwable from
     * destroy is swallowed, so super.onDestroy still runs, but in that case webView keeps its
     * reference.
     */
    override fun onDestroy() {
        if (null != webView) {
            val tmp = webView!!.parent
            if (null != tmp) {
                (tmp as ViewGroup).removeView(webView)
            }
            webView!!.stopLoading()
            webView!!.settings.javaScriptEnabled = false
            webView!!.clearHistory()
            webView!!.clearView()
            webView!!.removeAllViews()
            try {
                webView!!.destroy()
                webView = null
            } catch (e: Throwable) {
            }
        }
        super.onDestroy()
    }

    override fun onPostInit() {
        super.onPostInit()
    }

    // 返回键优先回退网页历史
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is consumed only when there is history to go back to; otherwise it falls
        // through to the base class handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化webview
     */
    open fun initWebView() {
        // A text zoom of 100 keeps page text at its own size instead of following the system font
        // scale.
        webView = findViewById(R.id.webview)
        webView!!.settings.setTextZoom(100)
        configureWebSettings()

        // The client ties page loading to the activity's indicator: onPageStarted shows it, and
        // onPageFinished hides it after calling the onWebPageFinished hook.
        webView!!.webViewClient = object : WebViewClient() {
            private fun proceedSsl(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
                handler.cancel()
            }

            private fun cancelSsl(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                onWebPageFinished()
                dismissLoading()
            }

            // 在当前WebView中加载链接
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true marks the navigation as handled here, so the URL never leaves
                // this WebView.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(v: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(v, url, favicon)
                showLoading(true)
            }

            // The dialog message comes from the primary SslError code. Each known code picks its
            // own tip string, and unrecognised codes share the SSL_INVALID text. For example, an
            // expired certificate shows tip3 followed by tip8. The handler stays pending until one
            // of the two buttons is pressed.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val build = AlertDialog.Builder(this@WebViewActivity)
                var message = resources.getString(R.string.ssl_string_tip1)
                when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> message = resources.getString(R.string.ssl_string_tip5)
                    SslError.SSL_EXPIRED -> message = resources.getString(R.string.ssl_string_tip3)
                    SslError.SSL_IDMISMATCH -> message = resources.getString(R.string.ssl_string_tip4)
                    SslError.SSL_UNTRUSTED -> message = resources.getString(R.string.ssl_string_tip2)
                    SslError.SSL_DATE_INVALID -> message = resources.getString(R.string.ssl_string_tip6)
                    SslError.SSL_INVALID -> message = resources.getString(R.string.ssl_string_tip7)
                    else -> message = resources.getString(R.string.ssl_string_tip7)
                }
                message += resources.getString(R.string.ssl_string_tip8)
                build.setTitle(resources.getString(R.string.ssl_string_tip9))
                build.setMessage(message)
                build.setPositiveButton(resources.getString(R.string.ssl_string_tip10)) { dialog, which -> proceedSsl(handler, dialog, which) }
                build.setNegativeButton(resources.getString(R.string.ssl_string_tip11)) { dialog, which -> cancelSsl(handler, dialog, which) }
                val dialog: Dialog = build.create()
                dialog.show()
            }
        }
        // 关闭WebView的硬件加速
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * An empty hook called from onPageFinished before the loading indicator is dismissed. It is
     * not open, so subclasses cannot override it.
     */
    fun onWebPageFinished() {}

    /**
     * Called from initWebView before the client is installed. It enables JavaScript, blocks file
     * access, and turns off remote debugging of WebView contents; that last setting is static, so
     * it applies to every WebView in the process.
     */
    fun configureWebSettings() {
        // 启动js
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.setAllowFileAccess(false)
        WebView.setWebContentsDebuggingEnabled(false)
    }
}
