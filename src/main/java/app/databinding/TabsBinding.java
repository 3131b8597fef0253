/*
 * Holds the root RelativeLayout, a TabLayout and a FixedViewPager as final fields, set once in
 * that order by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FixedViewPager viewPager;

    /**
     * rootLayout is assigned here, so a subclass can use it as soon as its super call returns.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TabLayout tabLayout
        , FixedViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
