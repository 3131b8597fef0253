/*
 * Shows one health report in a web view. The id is set by the hosting activity through setReport,
 * and loading starts only once the page counts as started. A page counts as started when its view
 * is created at position 0, or when it first becomes visible through setUserVisibleHint. After
 * that, setReport and onResume reload it. Requests to the report server carry the session token as
 * an Authorization header, and onDestroy detaches and destroys the web view.
 */
package com.dalsatec.android.personnurse.activity.health;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class TabFragement extends BaseFragment {
    public String reportId;
    public WebView webView;
    public View rootView;
    /**
     * isStarted allows setReport and onResume to load; isLoaded stops setUserVisibleHint from
     * loading more than once.
     */
    public boolean isStarted = false;
    public boolean isLoaded = false;
    public int position = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragement_tab, container, false);
        webView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        // position is still -1 here unless setReport ran before the view was created.
        if (position == 0) {
            isStarted = true;
            isLoaded = true;
        }
        return rootView;
    }

    /**
     * Rebuilt from reportId on each call; a null id becomes the text "null" at the end of the URL.
     */
    public final String buildUrl() {
        return "https://reports.example/health_report/index.html#/report/" + reportId;
    }

    /**
     * The path is not compared, so any page on the same scheme, host and port matches. Uri.getPort
     * gives -1 when no port is written, so two URLs without a port compare equal. A URL with no
     * scheme or host gives false, since equalsIgnoreCase(null) returns false.
     */
    private boolean isReportOrigin(String url) {
        Uri target = Uri.parse(url);
        Uri report = Uri.parse(buildUrl());
        return report.getScheme().equalsIgnoreCase(target.getScheme())
                && report.getHost().equalsIgnoreCase(target.getHost())
                && report.getPort() == target.getPort();
    }

    /**
     * Stores the id and tab index, and loads right away only if the page has started.
     */
    public void setReport(String id, int position) {
        this.reportId = id;
        this.position = position;
        if (isStarted) {
            loadReport();
        }
    }

    public final void loadReport() {
        Logger.log("TabFragement", "init: "
                + buildUrl());
        final Map headers = new HashMap<>();//新建一个map

        // The Authorization header is added only when the session token is not empty.
        if(!"".equals(AppSession.getInstance().getToken())){
            headers.put("Authorization", AppSession.getInstance().getToken());
        }
        webView.loadUrl(buildUrl(),headers);

        // The headers map is captured here, so in-page navigation to the report origin carries the
        // token, while other origins are loaded without it. Returning true means the web view
        // never follows a link by itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading dialog that onPageStarted showed.
                dismissProgressDialog();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isReportOrigin(url)) {
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDestroy() {
        // The web view is removed from its parent before destroy. Any throwable from destroy is
        // swallowed so that super.onDestroy still runs; if destroy throws, webView is not set to
        // null.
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
    public void onPause() {
        super.onPause();
        // Closes the loading dialog so it does not stay up while the page is paused.
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logMessage("TabFragement onResume isstart = " + isStarted);
        // A started page reloads its report each time it resumes.
        if (isStarted) {
            loadReport();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded ensures the fragment is attached before loading. isLoaded limits this path to
        // one load; later reloads come from setReport and onResume.
        if (isVisibleToUser && isAdded()) {
            isStarted = true;
            if (!isLoaded) {
                loadReport();
                isLoaded = true;
            }
        }
    }
}
