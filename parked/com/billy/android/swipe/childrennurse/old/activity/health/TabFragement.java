/*
 * Shows one tab's web page in a WebView and loads it lazily, sending the token as a header only to
 * the service's own origin. setPageData stores the page path and tab index, and onCreateView
 * configures the WebView. setUserVisibleHint loads the page the first time the tab is shown while
 * attached. Once shouldLoad is set, each onResume and each later setPageData reload the page. Tab
 * 0 is marked shouldLoad and loaded in onCreateView, so onResume gives its first load.
 */
package com.billy.android.swipe.childrennurse.old.activity.health;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class TabFragement extends BaseFragment
{
    public WebView webView;
    public String pageUrl;
    public View rootView;
    public boolean shouldLoad = false;
    public boolean loaded = false;
    /**
     * This is -1 until setPageData runs. onCreateView compares it with 0, so setPageData must come
     * before the view is created for the first tab to load.
     */
    public int tabIndex  = -1;

    private static final String BASE_URL = "https://health-api.example";

    public final String buildUrl(){
        // pageUrl is appended unchanged, and the token follows a literal "&", which only forms a
        // query parameter if pageUrl already has a "?".
        return BASE_URL + "/oldPeople/" + this.pageUrl + "&token=" + UserManager.getInstance().getToken();
    }

    private static boolean isSameOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(BASE_URL);
        Uri target = Uri.parse(url);
        // Scheme, host and port must all match, with scheme and host ignoring case. Uri.getPort
        // gives -1 when no port is written, so a link to the base host that writes :443 explicitly
        // does not match. A null url or one with no scheme never matches.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    public final void loadPage(){
        // the token is kept out of the log
        Log.e("TabFragement", "init: " + this.pageUrl);
        // The header is named "token" here and the map is filled once per call. Links followed
        // later reuse this map with the token as it was when loadPage ran.
        final Map<String, String> headers = new HashMap<>();
        if (!"".equals(UserManager.getInstance().getToken())) {
            headers.put("token", UserManager.getInstance().getToken());
        }
        // Each call installs a new client and header map, replacing the ones from the previous
        // load.
        webView.loadUrl(buildUrl(), headers);

        webView.setWebViewClient( new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Same-origin links are loaded with the token header and others without it.
                // Returning true stops the WebView from also loading url itself.
                if (isSameOrigin(url)) {
                    webView.loadUrl(url, headers);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

                TabFragement.this.showLoading();
            }

            @Override public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                TabFragement.this.hideLoading();
            }
        });

        if (Build.VERSION.SDK_INT >= 19) {
            // render the WebView with a software layer
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setPageData(String url, int index){
        this.pageUrl = url;
        this.tabIndex = index;
        if (this.shouldLoad)
        {
            loadPage();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragement_tab, container, false);
        webView  = rootView.findViewById(R.id.webview);

        WebSettings settings = webView.getSettings();
        // 支持js脚本交互
        settings.setJavaScriptEnabled(true);
        // 支持DOM存储
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setAppCacheEnabled(true);// 开启缓存机制
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 支持缩放
        settings.setSupportZoom(true);
        // 调整图片至适合webview的大小
        settings.setUseWideViewPort(true);
        // 与页面就行切合
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置缩放工具是否可用
        settings.setDisplayZoomControls(true);
        if (tabIndex == 0)
        {
            // Setting loaded stops setUserVisibleHint from loading tab 0 a second time.
            this.shouldLoad = true;
            this.loaded = true;
        }
        return rootView;
    }

    @Override public void onDestroy() {
        if (webView!=null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            // destroy runs last, after the view is detached, stopped and cleared. webView is
            // nulled only if destroy returns, and a throw is ignored so super.onDestroy still
            // runs.
            try {
                webView.destroy();
                webView = null;
            } catch (Throwable ex) {

            }
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        if (this.shouldLoad)
        {
            loadPage();
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A hint that arrives before the fragment is attached is ignored entirely; shouldLoad
        // stays unset until a visible hint arrives while attached.
        if (isVisibleToUser && isAdded()) {
            this.shouldLoad = true;
            if (!loaded)
            {
                loadPage();
                loaded = true;
            }
        }
    }
}
