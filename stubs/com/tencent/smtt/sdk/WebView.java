/*
 * Stand-in for the Tencent X5 browser engine's WebView: there is no X5 engine here, so the view
 * is the platform android.webkit.WebView, which loads and shows the pages.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Web view used by the app's web screens; all its work is done by the platform WebView.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view that shows the page: with the platform engine, this view itself. */
    public View getView() {
        // Returns the view itself here, while in the X5 SDK the WebView is a container and getView
        // gives the inner view that draws the page.
        return this;
    }
}
