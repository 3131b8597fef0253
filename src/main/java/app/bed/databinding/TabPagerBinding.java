/*
 * Connects a layout with a RelativeLayout root, a TabLayout and a FixedViewPager to
 * TabPagerBaseBinding. Two ids map to slots 1 and 2, mapBindings fills a 3-slot array, and the
 * array constructor casts them in order before it stores the root. The dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.FixedViewPager;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.module_bed.R;

public class TabPagerBinding extends TabPagerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tablayout maps to slot 1 and becomes the TabLayout; R.id.viewpager maps to slot 2
        // and becomes the FixedViewPager. A view of another class at either id makes its cast
        // throw.
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (FixedViewPager) bindings[2]
        );
        // Slot 0 must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
