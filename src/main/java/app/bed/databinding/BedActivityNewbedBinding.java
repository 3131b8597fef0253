/*
 * Binds the new-bed layout. mapBindings fills two slots: the root LinearLayout in slot 0 and the
 * FrameLayout container in slot 1. The container is handed to ContainerBinding. The dirty flag
 * only records a pending rebind, since nothing else is bound.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

/**
 * Concrete binding of bed_activity_newbed: the frame container (slot 1) that the new-bed screen
 * fills with its fragment.
 */
public class BedActivityNewbedBinding extends ContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.container to slot 1; the count 2 passed to mapBindings must stay above every
        // slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BedActivityNewbedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BedActivityNewbedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to FrameLayout, so the container view in the layout must be of that type
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind, moving the flag from its initial all-bits value to a single
        // pending bit.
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
        // Nothing to bind, so executing only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
