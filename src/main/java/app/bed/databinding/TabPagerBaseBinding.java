/*
 * Abstract holder of a TabLayout and a FixedViewPager. The constructor stores each one once, in a
 * public final field, after ViewDataBinding's constructor has received the component, root and
 * local field count.
 */
package app.bed.databinding;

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

    public TabPagerBaseBinding(Object _bindingComponent, View _root,
                               int _localFieldCount
            , TabLayout tabLayout, FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
