/*
 * Binds a layout with a RelativeLayout root, a MyRefreshLayout and a RecyclerView, binding no
 * variables. mapBindings fills a three-slot array, and the constructor passes slots 2 and 1 to
 * ListBindingBase and keeps slot 0. The three overrides only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class ListBinding extends ListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root at 0, the swipeRefreshLayout id at 1 and rv_list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListBindingBase takes the list first, so slot 2 precedes slot 1 here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (MyRefreshLayout) bindings[1]
        );
        // Set to -1 before invalidateAll changes it to 1; either value makes hasPendingBindings
        // true.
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
        // Uses the same monitor as executeBindings, so a clear and a mark can't overlap.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
