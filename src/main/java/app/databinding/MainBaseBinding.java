/*
 * Holds references for a screen layout that includes four other layouts. Those four fields are
 * bindings of the included layouts rather than views, so their inner views are reached through
 * them. The remaining fields are an ImageView, two LinearLayouts, the RelativeLayout, the refresh
 * layout and a ViewPager, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
  @NonNull
  public final SearchEmptyBinding headerItem;

  @NonNull
  public final DateSelectBinding includeDayMonth;

  @NonNull
  public final HealthChangeItemBinding statusItem;

  @NonNull
  public final ReportRecordBinding titleItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEmptyBinding headerItem, DateSelectBinding includeDayMonth,
      HealthChangeItemBinding statusItem, ReportRecordBinding titleItem, ImageView ivBack,
      LinearLayout llTopBar, LinearLayout llBottomBar, RelativeLayout rlRoot,
      MyRefreshLayout refreshLayout, ViewPager viewPager) {
    // The observable-field count goes to the base class first; the ten references are then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
    this.includeDayMonth = includeDayMonth;
    this.statusItem = statusItem;
    this.titleItem = titleItem;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.llBottomBar = llBottomBar;
    this.rlRoot = rlRoot;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }
}
