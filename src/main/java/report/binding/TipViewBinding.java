/*
 * Binds a three-slot layout to TipTextBinding. mapBindings puts a RelativeLayout at slot 0 and the
 * two id-matched views at slots 1 and 2. The constructor passes those two views on and keeps slot
 * 0 as rootLayout. With no includes or children, dirtyFlags alone drives pending state:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;

public class TipViewBinding extends TipTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includes = null;
        // R.id.view lands in slot 1 and becomes roundLayout, and R.id.tvTip lands in slot 2 and
        // becomes tvTip. The constructor passes them in the reverse order, 2 then 1.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.view, 1);
        viewIdIndex.put(R.id.tvTip, 2);
    }

    public TipViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, TipViewBinding.includes, TipViewBinding.viewIdIndex));
    }

    public TipViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RoundRelativeLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first scheduled pass runs executeBindings once.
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
