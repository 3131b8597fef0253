/*
 * Runs the same dirty-flag cycle as a binding with no variables. The constructor marks the binding
 * dirty and requests a rebind, and executeBindings clears the flag. The slots come from
 * mapBindings with three entries, where the refresh layout and the list are found by id through
 * sViewsWithIds.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.common.R;

import common.UserStoryBinding;

/**
 * Concrete binding of the list layouts recycler_data and activity_devicemanager: the frame in
 * slot 0 holds the pull-to-refresh layout (slot 1) around the list (slot 2).
 */
public class SytaTecAdapter extends UserStoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; the root takes slot 0 through its layout tag.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long mDirtyFlags = -1L;

    public SytaTecAdapter(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SytaTecAdapter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require the root to be a FrameLayout, slot 1 a MyRefreshLayout and slot 2 a
        // RecyclerView. A layout with other view types fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // container is the frame handed to the superclass; its binding tag is cleared after
        // mapping.
        this.container.setTag(null);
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
}
