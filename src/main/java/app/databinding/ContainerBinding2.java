/*
 * Binds a layout with a LinearLayout root holding one FrameLayout into FrameBaseBinding.
 * mapBindings fills two slots, the root at 0 and the container id at 1. The constructor casts both
 * and marks the binding dirty. dirtyFlags is then cleared by executeBindings and read by
 * hasPendingBindings, all under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ContainerBinding2 extends FrameBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }
    public final LinearLayout containerLayout;
    public long dirtyFlags;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                );
        this.dirtyFlags = -1;
        // Slot 0 must be a non-null LinearLayout; a null or different view fails the cast or the
        // setTag call.
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot count 2 is the single mapped slot, 1, plus one for the root.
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
            // Any nonzero value makes hasPendingBindings() report pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
