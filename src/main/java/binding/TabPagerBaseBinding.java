/*
 * Holds the tab layout and FixedViewPager of a tab pager screen. The constructor's parameters
 * tablayout and viewpager are stored in the fields tabLayout and viewPager after the usual
 * ViewDataBinding setup.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FixedViewPager viewPager;

  public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, FixedViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tablayout;
    this.viewPager = viewpager;
  }
}
