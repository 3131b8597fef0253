/*
 * Binds a title-bar layout whose root is a LinearLayout, using IconContainerBinding as the parent.
 * mapBindings fills two slots, the root and the left title image. The long constructor passes both
 * to the parent, clears the root's tag through llContainer and registers the binding. A single
 * dirty flag then tracks whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class TitleBarBindingImpl extends IconContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the left title image has an id entry; the root takes slot 0.
        sViewsWithIds.put(R.id.iv_title_left, 1);
    }
    /**
     * Every bit is set until invalidateAll leaves 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and iv_title_left.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 1 comes before the root from slot 0 to match the parent's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // llContainer is the parent's field and holds the root LinearLayout passed from slot 0.
        this.llContainer.setTag(null);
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
            // No bound values, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
