/*
 * Stand-in for the RongCloud IM SDK's web view: the platform android.webkit.WebView, which loads
 * and shows the pages.
 */
package io.rong.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view of the IM kit's link page.
 */
public class RongWebView extends WebView {

    public RongWebView(Context context) {
        super(context);
    }

    public RongWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RongWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
