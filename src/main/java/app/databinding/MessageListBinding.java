/*
 * Binds a list screen into RefreshFrameBaseBinding. mapBindings fills four slots: 1 holds a
 * RecyclerView, 2 a MyRefreshLayout, 3 a FrameLayout, and 0 the RelativeLayout root. The
 * constructor passes the frame, list and refresh layout to the base class, then marks the binding
 * dirty. dirtyFlags, guarded by this object's monitor, is cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class MessageListBinding extends RefreshFrameBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycle_msg, 1);
        viewsWithIds.put(R.id.swipeRefreshLayout, 2);
        viewsWithIds.put(R.id.msg_container, 3);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order differs from slot order: slot 3 goes first as the FrameLayout, then
        // slots 1 and 2.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , (MyRefreshLayout) bindings[2]
                );
        this.dirtyFlags = -1;
        // Slot 0 must be a non-null RelativeLayout, or the cast or setTag throws.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MessageListBinding(DataBindingComponent bindingComponent, View root) {
        // Four is the highest mapped slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the synchronized block.
        requestRebind();
    }
}
