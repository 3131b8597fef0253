/*
 * Holds four views as final fields: a FrameLayout, a RelativeLayout, a TabLayout and a
 * FixedViewPager. The constructor forwards localFieldCount to ViewDataBinding and stores each
 * view; TabPagerContentBinding supplies them from its slots 1 to 4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {

  public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
  , android.widget.FrameLayout container
  , android.widget.RelativeLayout rlContainer
  , com.google.android.material.tabs.TabLayout tabLayout
  , com.dalsatec.android.personnurse.view.FixedViewPager viewPager
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.container = container;
    this.rlContainer = rlContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlContainer;
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  /**
   * viewPager is a FixedViewPager, and any paging behavior of its own is defined in that class.
   */
  @androidx.annotation.NonNull
  public final com.dalsatec.android.personnurse.view.FixedViewPager viewPager;
}
