/*
 * Binds a layout whose only tracked view is its root FrameLayout. The two-argument constructor
 * lets mapBindings collect that view, and the three-argument one hands it to FrameLayoutBinding,
 * clears its tag and schedules the first rebind. mDirtyFlags is read and written under the
 * object's lock, and executeBindings only clears it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityAlarmclockBinding extends FrameLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ActivityAlarmclockBinding(DataBindingComponent _bindingComponent, View _root) {
        // A slot count of 1 with a null id table means only slot 0, the root, is filled.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityAlarmclockBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (FrameLayout) _bindings[0]
            );
        // Clears the layout tag that mapBindings read from the root.
        this.frameLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // clears the dirty flags; this layout has no bound variables
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
