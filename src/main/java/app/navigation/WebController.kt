/*
 * Wraps a WebView so a screen can configure it, load pages, step back through its history and tear
 * it down. initWebView should be called before loadUrl so that the settings and clients are in
 * place for the first page. It keeps every link navigation inside the same view and answers
 * certificate errors with a dialog. handleBack lets the caller consume a back press while the view
 * has history. destroyWebView detaches and destroys the view, after which this controller's view
 * cannot be used again.
 */
package app.navigation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dalsatec.android.personnurse.R
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebController(var mContext: Context, var mWebView: WebView) {

    fun onPageFinished2() {
    }

    fun initSettings() {
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.allowFileAccess = false
        android.webkit.WebView.setWebContentsDebuggingEnabled(false)
        // The context object itself is exposed to page scripts under the name gd. Which of its
        // methods pages can call depends on the context's class.
        mWebView.addJavascriptInterface(mContext, "gd")
        mWebView.webChromeClient = TitleChromeClient()
    }

    fun initWebView() {
        mWebView.settings.textZoom = 100
        initSettings()
        mWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                onPageFinished2()
            }

            override fun onPageStarted(webView: WebView, s: String, bitmap: Bitmap?) {
                super.onPageStarted(webView, s, bitmap)
            }

            // Loading the URL in the same view and returning true keeps every link, including
            // links to other hosts, inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                val builder = AlertDialog.Builder(mContext)
                var tip = mContext.getResources().getString(R.string.ssl_string_tip1)
                // Picks a message by primary error type. SSL_INVALID and any unlisted type share
                // one text, and a common suffix is appended after it.
                when (error.getPrimaryError()) {
                    SslError.SSL_UNTRUSTED -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip2)
                    SslError.SSL_EXPIRED -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip3)
                    SslError.SSL_IDMISMATCH -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip4)
                    SslError.SSL_NOTYETVALID -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip5)
                    SslError.SSL_DATE_INVALID -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip6)
                    SslError.SSL_INVALID -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip7)
                    else -> tip =
                        mContext.getResources().getString(R.string.ssl_string_tip7)
                }

                tip = tip + mContext.getResources().getString(R.string.ssl_string_tip8)
                builder.setTitle(mContext.getResources().getString(R.string.ssl_string_tip9))
                builder.setMessage(tip)
                // Both buttons cancel the handler, so the page with the certificate error is not
                // loaded whichever button is chosen.
                builder.setPositiveButton(
                    mContext.getResources().getString(R.string.ssl_string_tip10),
                    DialogInterface.OnClickListener() { dialog, which ->
                        handler.cancel()
                    })
                builder.setNegativeButton(
                    mContext.getResources().getString(R.string.ssl_string_tip11),
                    DialogInterface.OnClickListener() { dialog, which ->
                        handler.cancel()
                    })
                val dialog: Dialog = builder.create()
                dialog.show()
            }
        }
    }


    fun loadUrl(url: String) {
        mWebView.loadUrl(url)
    }

    /**
     * Returns true when a history step was taken, so the caller should run its own back handling
     * only on false.
     */
    fun handleBack(): Boolean {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return false
    }

    fun destroyWebView() {
        mWebView?.let {
            (mWebView.getParent() as ViewGroup).removeView(mWebView)
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            try {
                // Any throwable from destroy is ignored so teardown completes.
                mWebView.destroy()
            } catch (ignored: Throwable) {

            }
        }
    }

    class TitleChromeClient : WebChromeClient() {

        /**
         * Page titles are only logged here and are not passed anywhere else.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            Log.i("title", "onReceivedTitle: " + title)


        }
    }

}
