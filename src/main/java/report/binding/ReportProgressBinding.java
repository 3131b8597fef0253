/*
 * Binds a layout holding a BCircularProgressView and a RecyclerView to CircularProgressBinding. A
 * 7-slot mapBindings pass puts a RelativeLayout at slot 0 and six id-matched views at slots 1 to
 * 6. The constructor passes the six views on and keeps slot 0 as rootLayout. With no included
 * layouts or child bindings, pending state is only this binding's dirtyFlags: invalidateAll sets
 * it to 1 and executeBindings clears it.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.report.R;
import com.dalsatec.report.view.BCircularProgressView;

public class ReportProgressBinding extends CircularProgressBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndex;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        includes = null;
        // Ids map to slots 1 to 6. For example, R.id.progressBar goes to slot 2, which the
        // constructor casts to BCircularProgressView, so the view with that id must be of that
        // type or the cast throws.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.rl_progressBar, 1);
        viewIdIndex.put(R.id.progressBar, 2);
        viewIdIndex.put(R.id.iv_item_icon, 3);
        viewIdIndex.put(R.id.tv_item_status, 4);
        viewIdIndex.put(R.id.tv_item_name, 5);
        viewIdIndex.put(R.id.rvlist_card_status, 6);
    }

    public ReportProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ReportProgressBinding.includes, ReportProgressBinding.viewIdIndex));
    }

    public ReportProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach CircularProgressBinding in argument order 3, 2, 1, 6, 5, 4, which is not
        // slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (BCircularProgressView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // With no children to flag, this one request is all a full rebind needs.
        requestRebind();
    }
}
