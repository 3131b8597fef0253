/*
 * Shows a web page in a WebView, taking the title and URL from the launching intent's extras.
 * onCreate calls initView, which configures the view and starts loading. The back key walks the
 * page history before falling through, and onDestroy tears the view down.
 */
package com.dalsatec.android.v3.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 显示网页的页面
 */
public class WebViewActivity extends Base1Activity {

    public final String className    = WebViewActivity.class.getName();
    public WebView         webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        super.initData();
    }

    public final void initView() {
        webView = (WebView) findViewById(R.id.webview);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            // Every link is loaded in this same WebView instead of being handed elsewhere;
            // returning true tells the WebView the navigation is already handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                webView.loadUrl(str);
                return true;
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the title bar is not set up; with extras, a missing
        // or empty title still sets up the title bar, using an empty string.
        if (bundle != null) {
            String title = bundle.getString("webview_title");
            if (!TextUtils.isEmpty(title)) {
                initTitleBar(1, title, 0);
            } else {
                initTitleBar(1, "", 0);
            }
            String url = bundle.getString("webview_url");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent and stopped before destroy(), and any throwable
            // from destroy() is swallowed so super.onDestroy() still runs.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
                webView = null;
            } catch (Throwable ex) {

            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // Back steps through the page history while there is one; otherwise the key goes to the
        // superclass.
        if (keyCoder == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {

            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCoder, event);
    }
}
