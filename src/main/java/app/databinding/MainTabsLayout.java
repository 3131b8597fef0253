/*
 * Abstract holder for the tab screen's views. The constructor hands binding setup to
 * ViewDataBinding and stores the line container, the tab group, five tab buttons and the pager in
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabsLayout extends ViewDataBinding {

    /**
     * The five RadioButton parameters share a type, so swapping two in a subclass call compiles
     * but stores the wrong tab; the subclass call must follow this parameter order.
     */
    public MainTabsLayout(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout consoleLineBottom, android.widget.RadioButton mainTabSytatec, android.widget.RadioButton mainTabDevice, android.widget.RadioGroup mainTabGroup, android.widget.RadioButton mainTabHome, android.widget.RadioButton mainTabMy, android.widget.RadioButton mainTabService, com.dalsatec.android.personnurse.view.FixedViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.consoleLineBottom = consoleLineBottom;
        this.mainTabSytatec = mainTabSytatec;
        this.mainTabDevice = mainTabDevice;
        this.mainTabGroup = mainTabGroup;
        this.mainTabHome = mainTabHome;
        this.mainTabMy = mainTabMy;
        this.mainTabService = mainTabService;
        this.viewpager = viewpager;
    }
    public final android.widget.LinearLayout consoleLineBottom;
    public final android.widget.RadioButton mainTabSytatec;
    public final android.widget.RadioButton mainTabDevice;
    public final android.widget.RadioGroup mainTabGroup;
    public final android.widget.RadioButton mainTabHome;
    public final android.widget.RadioButton mainTabMy;
    public final android.widget.RadioButton mainTabService;
    public final com.dalsatec.android.personnurse.view.FixedViewPager viewpager;
}
