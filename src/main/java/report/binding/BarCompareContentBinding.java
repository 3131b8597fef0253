/*
 * Data-binding class for a RelativeLayout root that includes a compare-bar layout, held as
 * includeCompareBar, next to a tip LinearLayout and a BarChart. The static tables give the four
 * bound objects fixed slots in the bindings array: slot 0 is the root, slot 1 the included layout,
 * and slots 2 and 3 the views found by id. Invalidating, checking for pending work and executing
 * bindings each also forward to the included binding, so the two always rebind together.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class BarCompareContentBinding extends BarChartModuleBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of binding slots. Index 0 says the include sits inside the root, and
        // it fills slot 1 with the mr_layout_bar_compare layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[] {"mr_layout_bar_compare"},
            new int[] {1},
            new int[] {R.layout.mr_layout_bar_compare});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tip, 2);
        sViewsWithIds.put(R.id.barchart, 3);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public BarCompareContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 4-element array using the slot tables above,
        // then hands it to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BarCompareContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the local field count. The casts must match the slot
        // numbers set in the static block, or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (CompareBarBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers includeCompareBar as a child binding of this one. This must come after super,
        // which is what assigns includeCompareBar.
        setContainedBinding(this.includeCompareBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings
                // clears it. This replaces the initial all-ones value.
                dirtyFlags = 0x2L;
        }
        includeCompareBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (includeCompareBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs. Calls that mark
            // the binding dirty during execution therefore set flags that stay pending.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includeCompareBar);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
