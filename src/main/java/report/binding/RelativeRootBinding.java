/*
 * Binds a layout whose only mapped view is a RelativeLayout at slot 0. Because includes and
 * viewIdIndex are both null, mapBindings is asked for a single slot and finds nothing by id. The
 * binding has no children and no observable fields, so dirtyFlags alone says whether a rebind is
 * pending.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeRootBinding extends SingleRootBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewIdIndex = null;
    }

    public RelativeRootBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because no id or include entry can put a view anywhere else. A count
        // of 0 would make bindings[0] throw ArrayIndexOutOfBoundsException in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, RelativeRootBinding.includes, RelativeRootBinding.viewIdIndex));
    }

    public RelativeRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, once the view is held as
        // a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
