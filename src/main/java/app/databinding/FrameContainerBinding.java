/*
 * Binds a layout whose RelativeLayout root holds one FrameLayout into FrameContainerBaseBinding.
 * mapBindings fills two slots, the root at 0 and the container id at 1. The constructor clears the
 * root's tag, records this binding on it, and calls invalidateAll. dirtyFlags is guarded by this
 * object's monitor; executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class FrameContainerBinding extends FrameContainerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                );
        // -1 keeps hasPendingBindings() true until executeBindings() clears it.
        this.dirtyFlags = -1;
        // Slot 0 has no id entry; it must be a non-null RelativeLayout.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the container id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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
        // requestRebind() is invoked outside the lock.
        requestRebind();
    }
}
