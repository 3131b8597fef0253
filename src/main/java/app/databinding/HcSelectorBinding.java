/*
 * Binds a layout with a RelativeLayout root and no bound expressions. The static id table tells
 * the data binding library which slot of a seven-entry array each view with an id lands in. The
 * second constructor hands slots 1 to 6 to PagerLayout and keeps slot 0 as the root. The dirty
 * flag is the only state the overrides share: the constructor and invalidateAll set it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.dalsatec.android.personnurse.R;

public class HcSelectorBinding extends PagerLayout {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block, 1);
        sViewsWithIds.put(R.id.hc_selector, 2);
        sViewsWithIds.put(R.id.hc_type_rg, 3);
        sViewsWithIds.put(R.id.me, 4);
        sViewsWithIds.put(R.id.notme, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public HcSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot in sViewsWithIds, 6, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HcSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (FrameLayout) bindings[2]
                , (RadioGroup) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (FixedViewPager) bindings[6]
        );
        // -1 marks every bit dirty; invalidateAll below replaces it with 1, and both read as
        // pending.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the 0 written by executeBindings reads as clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
