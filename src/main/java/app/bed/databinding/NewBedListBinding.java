/*
 * Connects a layout with a RelativeLayout root and one RecyclerView to RecyclerBindingBase.
 * mapBindings fills a 2-slot array whose slot 1 is the view at R.id.rv_newbed_newbed, and the
 * array constructor passes it to the base before it stores the root. A dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.module_bed.R;

public class NewBedListBinding extends RecyclerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public NewBedListBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // The static block below runs when the class is initialised, before any constructor. So
        // sViewsWithIds is filled by the time this reads it, even though the block sits after the
        // constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public NewBedListBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot 1 must hold a RecyclerView, or this cast throws.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // Slot 0 is the root, and it must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Only one id is mapped, so the array size of 2 in the constructor covers the root and
        // this slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_newbed_newbed, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
