/*
 * Binds a two-slot layout. mapBindings puts the root RelativeLayout in slot 0 and the
 * fragment_container frame in slot 1, and the constructor hands them to the base as rootSection
 * and fragmentContainer. With nothing to bind, executeBindings only zeroes dirtyFlags, which
 * invalidateAll sets to 1 and hasPendingBindings tests.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class FragmentContainerBinding extends FragmentContainerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fragment_container, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // rootSection is slot 0, the root itself, so this clears the root's tag before setRootTag
        // links the binding to it; invalidateAll then queues the first rebind.
        this.rootSection.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
