/*
 * Abstract holder that forwards setup to ViewDataBinding and keeps six view references in final
 * fields: a top line, a container, a radio group, two tab buttons and a pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerLayout extends ViewDataBinding {

    /**
     * consoleLineTop is typed only as View, so any view type can be passed for it; tabCbc and
     * tabLog share a type and rely on argument order.
     */
    public PagerLayout(Object bindingComponent, View root, int localFieldCount, android.view.View consoleLineTop, android.widget.FrameLayout container, android.widget.RadioGroup llBar, android.widget.RadioButton tabCbc, android.widget.RadioButton tabLog, com.dalsatec.android.personnurse.view.FixedViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.consoleLineTop = consoleLineTop;
        this.container = container;
        this.llBar = llBar;
        this.tabCbc = tabCbc;
        this.tabLog = tabLog;
        this.viewpager = viewpager;
    }
    public final android.view.View consoleLineTop;
    public final android.widget.FrameLayout container;
    public final android.widget.RadioGroup llBar;
    public final android.widget.RadioButton tabCbc;
    public final android.widget.RadioButton tabLog;
    public final com.dalsatec.android.personnurse.view.FixedViewPager viewpager;
}
