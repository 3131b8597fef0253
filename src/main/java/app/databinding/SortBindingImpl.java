/*
 * Concrete data binding for SortBinding. mapBindings collects the root and two ID-keyed views into
 * a three-slot array, and the constructor passes a RecyclerView and a TextView to SortBinding
 * before keeping the root itself. No expressions are bound, so executeBindings only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class SortBindingImpl extends SortBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_sort_tip takes slot 1 and rv_sort takes slot 2, which leaves slot 0 for the root.
        sViewsWithIds.put(R.id.tv_sort_tip, 1);
        sViewsWithIds.put(R.id.rv_sort, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public SortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the TextView from slot 1. A view of the
        // wrong type at either slot makes the cast throw.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings instead of running it now.
        requestRebind();
    }

}
