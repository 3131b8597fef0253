/*
 * Keeps one WebView as the final field webView, set once by the constructor. Its type is the SDK
 * class named in the field, not android.webkit.WebView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.smtt.sdk.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
