/*
 * Binds a tabbed layout holding a pager and a radio group of three tabs. mapBindings fills a
 * 7-slot array with six views by id plus the root in slot 0, and the second constructor passes the
 * six views to the superclass before keeping the root. The dirty flag is 1 after construction and
 * 0 after executeBindings, and both writes happen under the instance lock.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class MainTabBinding extends RadioPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.console_line_bottom, 2);
        sViewsWithIds.put(R.id.main_tab_group, 3);
        sViewsWithIds.put(R.id.main_tab_zj, 4);
        sViewsWithIds.put(R.id.main_tab_wf, 5);
        sViewsWithIds.put(R.id.main_tab_sm, 6);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the six id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three radio buttons go in reverse slot order, 6, 5 and 4, to match the superclass
        // parameters. All three share a type, so swapping them would compile and bind the wrong
        // tab.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[2],
                (android.widget.RadioGroup) bindings[3],
                (android.widget.RadioButton) bindings[6],
                (android.widget.RadioButton) bindings[5],
                (android.widget.RadioButton) bindings[4],
                (com.dalsatec.android.personnurse.view.FixedViewPager) bindings[1]
        );
        // Slot 0 must be non-null here, because the next line calls setTag on it.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
