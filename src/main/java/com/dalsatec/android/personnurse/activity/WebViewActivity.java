/*
 * Opens a URL passed in the intent inside a WebView under a title bar. initView, run from
 * onCreate, enables JavaScript, keeps link navigation inside the view, sets the title from
 * webview_title and loads webview_url. Back steps through the WebView history before leaving the
 * screen, and onDestroy detaches and destroys the view.
 */
package com.dalsatec.android.personnurse.activity;


import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsatec.android.swipe.childrennurse.R;

public class WebViewActivity extends BaseActivity {
    /**
     * 日志
     **/
    public final String TAG = WebViewActivity.class.getName();

    /**
     * 浏览器
     */
    public WebView webView;

    /**
     * 初始化界面
     */
    public final void initView() {
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loadUrl keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 设置标题和URL
        Bundle extras = getIntent().getExtras();
        // Without extras neither the title bar nor a URL is set, and the page stays blank.
        if (extras != null) {
            String title = extras.getString("webview_title");
            // A missing or empty title still sets up the bar, with an empty string.
            if (!TextUtils.isEmpty(title)) {
                initTitleBar(1, title, 0);
            } else {
                initTitleBar(1, "", 0);
            }
            // titleDividerStub comes from BaseActivity and is hidden on this screen.
            titleDividerStub.setVisibility(View.GONE);

            String url = extras.getString("webview_url");
            webView.loadUrl(url);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onTitleLeftClick() {
        super.onTitleLeftClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        // The view is detached and cleared before destroy, all before super.onDestroy; an
        // exception from destroy is ignored.
        if (webView != null) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back loads the previous page while the WebView has history; only when none is left does
        // the key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
