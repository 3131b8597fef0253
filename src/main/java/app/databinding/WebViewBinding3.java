/*
 * Stores one android.webkit.WebView for subclasses such as WebContentBinding, after forwarding
 * localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

  public WebViewBinding3(Object bindingComponent, View root, int localFieldCount
  , android.webkit.WebView webView
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.webView = webView;
  }
  // views
  @androidx.annotation.NonNull
  public final android.webkit.WebView webView;
}
