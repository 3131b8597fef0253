/*
 * Declares an abstract binding base holding final references to an icon, a RelativeLayout
 * container, a title and a web view, stored by the constructor exactly as passed; the local field
 * count goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class WebBaseBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final RelativeLayout rlContainer;

  public final TextView tvTitle;

  public final WebView webView;

  public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout rlContainer, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
