/*
 * Shows one tab's web page in a WebView and loads it lazily. setPage stores the path and index,
 * and onCreateView configures the WebView. setUserVisibleHint loads the page the first time the
 * tab is shown while attached. From then on, started makes each onResume and each later setPage
 * reload it. The first tab is marked started and loaded in onCreateView, so its first load comes
 * from onResume. loadPage needs webView, so it only works between onCreateView and onDestroy.
 */
package com.billy.android.swipe.childrennurse.activity.health;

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
import logging.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class TabFragement extends BaseFragment {
    public String path;
    public boolean started = false;
    public boolean loaded = false;
    public WebView webView;
    public View rootView;
    /**
     * This is -1 until setPage runs. onCreateView reads it, so setPage must come before the view
     * is created for index 0 to be marked started.
     */
    public int position = -1;
    public final String buildUrl() {
        // The token follows a literal "&", so it only reads as a query parameter when path already
        // contains a "?".
        return "https://mobile-api.example/kinsfolks/" + path + "&token=" + UserManager.getInstance().getToken();
    }

    private boolean isServiceUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // Only the host is compared, ignoring case; scheme and port are not checked. A link to
        // another path on the same host matches. Another host, or a url with no host such as
        // about:blank, does not match.
        return host != null && host.equalsIgnoreCase(Uri.parse(buildUrl()).getHost());
    }


    public final void loadPage() {
        Log.e("TabFragement", "init: " + path);

        // Built on each call with the token as it is now; the client below keeps using this map
        // for every followed link until loadPage runs again.
        final Map<String, String> headers = new HashMap<String, String>();
        if (!"".equals(UserManager.getInstance().getToken())) {
            headers.put("Authorization",  UserManager.getInstance().getToken() );
        }
        webView.loadUrl(buildUrl(), headers);
        webView.setWebViewClient(new WebViewClient() {

            //  网页加载结束时回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();


            }
            //  网页开始加载时回调
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();

            }
            //  加载网址回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only links on the service host get the header. Returning true means the load was
                // handled here, so the WebView does not load url a second time itself.
                if (isServiceUrl(url)) {
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

        });
        // API 19 及以上使用软件渲染
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
    }


    public void setPage(String path, int position) {
        this.path = path;
        this.position = position;
        if(started) {
            loadPage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {

        rootView = inflater.inflate(R.layout.fragement_tab, container, false);
        webView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//打开本地存储提供JS调用
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        if (position == 0) {

            // Setting loaded keeps setUserVisibleHint from loading the first tab again; onResume
            // loads it instead because started is true.
            started = true;
            loaded = true;
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being stopped, cleared and destroyed.
        // webView becomes null only if destroy returns, and anything thrown is ignored so
        // super.onDestroy still runs.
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
    public void onResume() {
        super.onResume();
        LogUtils.log("TabFragement onResume isstart = " + started);
        if (started) {
            loadPage();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isAdded()) {
                started = true;
                if (!loaded) {
                    loadPage();
                    loaded = true;
                }
            }
        }
    }
}
