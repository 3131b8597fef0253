/*
 * Configures the given WebView once, in the constructor. The fields keep the context and view, but
 * nothing else in this class reads them.
 */
package com.nurse.app.core.presenter.web;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a screen's embedded web view as the app's web screen does: JavaScript on, and links
 * opened inside the view. A null view (a layout without one) is left alone.
 */
public class WebViewPresenter {

    public Context context;
    public WebView webView;

    public WebViewPresenter(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL in the same view and returning true keeps every link inside
                    // this WebView instead of handing it to a browser.
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }
}
