/*
 * Concrete binding for the right-icon title layout. It pulls the root LinearLayout and the icon
 * ImageView out of the view tree, passes them to the base class, and tracks one dirty flag. No
 * expressions are bound, so executing bindings only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.baseactivity.R;

public class RightIconTitleBindingImpl extends RightIconTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon id is mapped to slot 1, and the constructor takes the root from slot 0.
        sViewsWithIds.put(R.id.iv_titlebar_right, 1);
    }

    /**
     * Initial value -1 is non-zero, so pending bindings are reported before any pass. For example:
     * -1, then 1 after invalidateAll, then 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RightIconTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root and the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RightIconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first pass follows construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
