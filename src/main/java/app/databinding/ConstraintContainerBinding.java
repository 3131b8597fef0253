/*
 * Binds a layout with a ConstraintLayout root holding one FrameLayout. mapBindings fills a
 * two-slot array: slot 1 is found by the container id and slot 0 is the root. The constructor
 * hands the frame to the base class and keeps the root. dirtyFlags records pending work under this
 * object's monitor; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ConstraintContainerBinding extends ConstraintContainerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                );
        this.dirtyFlags = -1;
        // The root sits in slot 0, which has no id entry; it must be a non-null ConstraintLayout,
        // or the cast or setTag throws.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View root) {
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
            // Nonzero, so hasPendingBindings() stays true until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
