/*
 * Base activity hosting a com.tencent.smtt WebView. onCreate runs initWebView, which finds the
 * view, fixes text zoom, calls the configWebSettings hook and installs the client. It then runs
 * initView, which reads the title and URL extras and loads the page, and then attaches a title-bar
 * double-tap that scrolls the page to the top. The client shows loading on every page start and
 * hides it after the onPageLoaded hook. Certificate errors open a dialog whose buttons both cancel
 * the load. The back key walks web history first, and onDestroy detaches and tears down the view.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import app.databinding.WebBaseBinding
import logging.LogUtils
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import android.util.Log

/**
 * h5界面基类
 */
open class BaseH5Activity : KsBaseActivity<WebBaseBinding>(), View.OnTouchListener {

    /**
     * Set only by initWebView and nulled in onDestroy. Several methods dereference it with !!, so
     * they must run after initWebView.
     */
    var webView: WebView? = null // 定义 WebView
        private set
    var url: String? = null // 定义要加载的 URL
    var pageTitle: String? = null // 定义标题
    /**
     * Time and position of the last ACTION_DOWN, used by onTouch to pair two taps.
     */
    private var lastTouchTime: Long = 0
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val doubleClickInterval = 300L

    /**
     * Only ACTION_DOWN is examined. Example: a tap at t=1000 (50,20) is recorded; a tap at t=1200
     * (80,40) is 200 ms < 300 and both offsets are < 100, so the page scrolls to the top and the
     * event is consumed. Any other tap returns false so the title bar keeps its normal handling.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentX = event.x
            val currentY = event.y
            val currentTime = System.currentTimeMillis()

            // 检查是否在双击时间间隔内
            if (currentTime - lastTouchTime < doubleClickInterval) {
                // 检查两次触摸位置是否足够接近
                if (Math.abs(currentX - lastTouchX) < 100 && Math.abs(currentY - lastTouchY) < 100) {
                    // 触发双击事件
                    webView?.view?.let {
                        it.scrollTo(0, 0) // 滚动到顶部
                    }
                    LogUtils.log("onTouch 双击事件,执行滚动到顶部操作")
                    // 重置触摸位置和时间
                    lastTouchTime = 0
                    lastTouchX = 0f
                    lastTouchY = 0f
                    return true
                }
            }

            // 记录当前触摸时间和位置
            lastTouchTime = currentTime
            lastTouchX = currentX
            lastTouchY = currentY
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_x5webview
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 WebView
        initWebView()
        initView()
        initTouchListener()
    }

    /**
     * Reachable from page JavaScript under the name "gd" registered in configWebSettings; it only
     * logs the id it receives.
     */
    @JavascriptInterface
    fun unlockDetail(id: String) {
        Log.i("jsbridge", "js调用了安卓的方法 id = $id")
    }

    // 初始化 WebView 设置
    open fun configWebSettings() {
        // Subclasses may override this. The base version enables JavaScript, turns off file access
        // and exposes this activity to page scripts as "gd".
        webView!!.apply {
            settings.javaScriptEnabled = true // 启用 JavaScript
            settings.allowFileAccess = false // 禁用文件访问

            // This is a static call on the platform WebView class, so it applies to the whole
            // process, not only this view.
            android.webkit.WebView.setWebContentsDebuggingEnabled(false) // 禁用调试模式
            addJavascriptInterface(this@BaseH5Activity, "gd")
        }
    }

    /**
     * Hook for subclasses; it runs from onPageFinished just before the loading indicator is
     * hidden.
     */
    open fun onPageLoaded() {
        // 页面加载完成后的操作
    }

    // 初始化 WebView 设置
    fun initWebView() {
        // 获取 WebView 实例
        webView = findViewById<View>(R.id.webview) as WebView
        // Fixing text zoom at 100 keeps page text at its own size whatever the system font scale
        // is.
        webView!!.settings.setTextZoom(100)
        configWebSettings()
        // 设置 WebViewClient
        webView!!.webViewClient = object : WebViewClient() {
            // Loads every navigated URL in this same view and returns true, so links never leave
            // the activity.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                webView.loadUrl(url)
                return true
            }

            override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                showLoading(true)
            }

            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                onPageLoaded()
                hideLoading()
            }

            // 处理 SSL 错误
            override fun onReceivedSslError(
                webView: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The message is a text chosen by error.primaryError plus a shared suffix; values
                // 0 to 5 each pick a text, and any other value gets the same text as 5.
                val builder = AlertDialog.Builder(this@BaseH5Activity)
                var str = resources.getString(R.string.ssl_string_tip1)
                // 按证书错误类型选择提示文案
                str = when (error.primaryError) {
                    0 -> resources.getString(R.string.ssl_string_tip5)
                    1 -> resources.getString(R.string.ssl_string_tip3)
                    2 -> resources.getString(R.string.ssl_string_tip4)
                    3 -> resources.getString(R.string.ssl_string_tip2)
                    4 -> resources.getString(R.string.ssl_string_tip6)
                    5 -> resources.getString(R.string.ssl_string_tip7)
                    else -> resources.getString(R.string.ssl_string_tip7)
                } + resources.getString(R.string.ssl_string_tip8)
                builder.setTitle(resources.getString(R.string.ssl_string_tip9))
                builder.setMessage(str)
                builder.setPositiveButton(
                    resources.getString(R.string.ssl_string_tip10)
                ) { _, _ -> handler.cancel() }
                builder.setNegativeButton(resources.getString(R.string.ssl_string_tip11)) { _, _ ->
                    handler.cancel()
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press first pops web history; only when there is none does the activity's default
        // back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 初始化触摸监听器
    private fun initTouchListener() {
        // 在需要的视图上设置 OnTouchListener
        titleBar?.setOnTouchListener(this)
    }

    // 初始化方法，处理传入的 URL
    override fun initView() {
        // With no extras, no title is set and nothing is loaded; a missing or empty title shows a
        // blank title bar.
        val extras = intent.extras
        if (extras != null) {
            pageTitle = extras.getString("webview_title")
            if (!TextUtils.isEmpty(pageTitle)) {
                setTitleBar(1, pageTitle, 0)
            } else {
                setTitleBar(1, "", 0)
            }
            titleLine.visibility = View.GONE
            url = extras.getString("webview_url")
            webView!!.loadUrl(url) // 加载 URL
        }
    }

    override fun onBackPress() {
        super.onBackPress()
    }

    override fun onRightClick() {
        super.onRightClick()
    }

    /**
     * The view is detached from its parent before it is stopped, cleared and destroyed. If destroy
     * throws, the error is swallowed and webView stays non-null; super.onDestroy runs last.
     */
    override fun onDestroy() {
        webView?.let {
            val parent = it.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it)
            }
            it.stopLoading() // 停止加载
            it.settings.javaScriptEnabled = false // 关闭 JavaScript
            it.clearHistory() // 清除历史记录
            it.clearView() // 清除视图
            it.removeAllViews() // 移除所有视图
            try {
                it.destroy() // 销毁 WebView
                webView = null // 置空
            } catch (ignore: Throwable) {
            }
        }
        super.onDestroy()
    }
}
