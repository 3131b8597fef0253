/*
 * Binds a refreshable list layout rooted in a RelativeLayout. mapBindings collects the root and
 * two id-tagged views into three slots, and the long constructor passes the list and refresh views
 * to the parent, clears the root tag and marks everything dirty. The other methods read and reset
 * one flag under a lock on this. executeBindings binds nothing, so it only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ListRefreshBindingImpl extends ListRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * swipeRefreshLayout is in slot 1 and rv_list in slot 2, with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    /**
     * All bits set until the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 3 is the root slot plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 goes first to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of calling it directly.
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
            // With no bound values, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
