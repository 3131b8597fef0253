/*
 * Stores a TabLayout and a ViewPager for subclasses, renaming parameter layout to tabLayout and
 * pager to viewPager. The class does not link the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabViewPagerBinding extends ViewDataBinding {

  public TabViewPagerBinding(Object bindingComponent, View root, int localFieldCount
  , com.google.android.material.tabs.TabLayout layout
  , androidx.viewpager.widget.ViewPager pager
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.tabLayout = layout;
    this.viewPager = pager;
  }
  // views
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
}
