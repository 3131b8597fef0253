/*
 * Stand-in for the Tencent X5 browser engine's WebViewClient: a platform WebViewClient whose
 * page callbacks are handed on to the X5-typed callbacks the app overrides.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

/**
 * Page-load callbacks for a {@link WebView}. The defaults behave like the platform's: links load
 * in the view, and a page with a certificate error is not loaded.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /** By default the page is not loaded. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            return shouldOverrideUrlLoading((WebView) view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        if (view instanceof WebView) {
            onPageStarted((WebView) view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            onPageFinished((WebView) view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view,
            final android.webkit.SslErrorHandler handler, final android.net.http.SslError error) {
        if (!(view instanceof WebView)) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        // Each call wraps the platform handler and error anew, and only getPrimaryError is carried
        // over, not the certificate or URL that the X5 SslError also gives.
        onReceivedSslError((WebView) view, new SslErrorHandler() {
            @Override
            public void proceed() {
                handler.proceed();
            }

            @Override
            public void cancel() {
                handler.cancel();
            }
        }, new SslError() {
            @Override
            public int getPrimaryError() {
                return error.getPrimaryError();
            }
        });
    }
}
