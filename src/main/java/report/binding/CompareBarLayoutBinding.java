/*
 * Concrete binding for the compare bar layout. The public constructor has mapBindings scan the
 * root into a three-slot array, using the two ids listed below. The second constructor hands those
 * slots to the base class as rows. A single dirty flag records whether a rebind is still owed. The
 * binding pass updates no views; it only clears that flag.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class CompareBarLayoutBinding extends CompareBarBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_compare_bartop, 1);
        sViewsWithIds.put(R.id.ll_compare_barbottom, 2);
    }
    /**
     * The flag starts at -1, with every bit set, so hasPendingBindings reports true even before
     * the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CompareBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CompareBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the top id) is passed as the top layout, the root (slot 0) as the middle one
        // and slot 2 (the bottom id) as bottom, per the base's positional order; swapping
        // arguments here reorders the exposed rows.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag that the binding library used to locate this view.
        this.compareBarMiddleLayout.setTag(null);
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
