package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

/**
 * Concrete binding for the plain list layout, and it keeps no field of its own for the root.
 */
public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.bg_list, 2);
        // Indices 1 to 3 are used and slot 0 is the root, which makes the 4-slot array given to
        // mapBindings().
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is handed up as rootLayout, so rootLayout is set before the next line uses
        // it.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[1]
            );
        // Clearing the tag means the root is not scanned again as a layout tag once it has been
        // bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A first binding pass is requested at once, and since executeBindings() only zeroes the flags, this is
        // cheap.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
