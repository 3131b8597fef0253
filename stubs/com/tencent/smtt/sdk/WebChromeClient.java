/*
 * Stand-in for the Tencent X5 browser engine's WebChromeClient: a platform WebChromeClient whose
 * title callback is handed on to the X5-typed callback the app overrides.
 */
package com.tencent.smtt.sdk;

/**
 * Browser-chrome callbacks for a {@link WebView}.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Called with the title of the page now shown. */
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        if (view instanceof WebView) {
            onReceivedTitle((WebView) view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }
}
