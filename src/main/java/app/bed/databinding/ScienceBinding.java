/*
 * Data binding for a layout without variables, where only the root goes through mapBindings. The
 * text, the two buttons and the list are found afterwards with findViewById on the root. The dirty
 * flag only records, under the binding's lock, whether a rebind is pending, since there are no
 * expressions to evaluate.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_drinkcare layout, as the module's mapper names it. The views the screen
 * reads are looked up by id under the root.
 */
public class ScienceBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.Button btnOpen;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvlist;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ScienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root. The id table is null, so the other views are not in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ScienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each lookup searches the whole tree under root and takes the first view with that id, so
        // each id must appear once in the layout for the intended view to be found.
        this.tvContent = root.findViewById(com.dalsatec.module_bed.R.id.tv_content);
        this.btnOpen = root.findViewById(com.dalsatec.module_bed.R.id.btn_open);
        this.btnClose = root.findViewById(com.dalsatec.module_bed.R.id.btn_close);
        this.rvlist = root.findViewById(com.dalsatec.module_bed.R.id.rvlist);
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
            // Only clears the pending flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
