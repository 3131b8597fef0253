/*
 * Holds the thirteen views of one card layout as final fields, for a subclass that finds them in
 * an inflated tree. The constructor forwards localFieldCount to ViewDataBinding, which uses it to
 * size its observable-field tracking, and then stores each view unchanged. No binding logic,
 * listeners or checks live here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {

  /**
   * A subclass must pass the views in exactly this order. The two CardViews, the three
   * RelativeLayouts and the four TextViews each share a type, so swapping two of them compiles and
   * silently stores the wrong view under a field.
   */
  public DetailCardBinding(Object bindingComponent, View root, int localFieldCount
  , android.widget.FrameLayout container
  , androidx.cardview.widget.CardView cardTop
  , androidx.cardview.widget.CardView cardBottom
  , android.widget.ImageView imageView
  , android.widget.LinearLayout infoLayout
  , android.widget.RelativeLayout rlFirst
  , android.widget.RelativeLayout rlSecond
  , android.widget.RelativeLayout rlThird
  , android.widget.TextView titleView
  , android.widget.TextView subtitleView
  , android.widget.TextView valueView
  , android.widget.TextView unitView
  , com.tencent.smtt.sdk.WebView detailWebView
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.container = container;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.detailWebView = detailWebView;
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;
  /**
   * cardTop and cardBottom are both CardViews, so only their position in the constructor call
   * tells them apart.
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardTop;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardBottom;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoLayout;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlFirst;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlSecond;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlThird;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;
  @androidx.annotation.NonNull
  public final android.widget.TextView valueView;
  @androidx.annotation.NonNull
  public final android.widget.TextView unitView;
  /**
   * detailWebView is a different class from the android.webkit.WebView that WebViewBinding3 holds.
   * Configure it through its own class's API, not the platform WebView's.
   */
  @androidx.annotation.NonNull
  public final com.tencent.smtt.sdk.WebView detailWebView;
}
