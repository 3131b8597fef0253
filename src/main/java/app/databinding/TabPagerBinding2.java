/*
 * Wraps an inflated layout in a binding that passes the tab layout from slot 1 and the pager from
 * slot 2 to the TabViewPagerBinding superclass and keeps the slot-0 root. The 3-entry array from
 * mapBindings is indexed by the id table below plus the root. Rebinding tracks one dirty bit under
 * the instance lock, and a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class TabPagerBinding2 extends TabViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    public final android.widget.RelativeLayout rlTabRoot;

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2, plus one; any slot not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rlTabRoot = (android.widget.RelativeLayout) bindings[0];
        // The root must exist in slot 0, since its tag is cleared here.
        this.rlTabRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
