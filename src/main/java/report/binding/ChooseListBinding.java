/*
 * Binds the choose-list layout. View ids map to slots 1 to 9, mapBindings fills a ten-entry array
 * from the root, and the constructor casts those slots into the base class fields, keeping the
 * root in rootLayout. There are no included layouts or observed fields, so the dirty flag is the
 * only binding state and executeBindings just clears it.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class ChooseListBinding extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no includes, so mapBindings fills slots only from the id table
        // and the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHasChoose, 1);
        sViewsWithIds.put(R.id.tvJzTip, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvDo, 4);
        sViewsWithIds.put(R.id.tvDoFeedback, 5);
        sViewsWithIds.put(R.id.rlNoChoose, 6);
        sViewsWithIds.put(R.id.ivNoJz, 7);
        sViewsWithIds.put(R.id.rlToWrite, 8);
        sViewsWithIds.put(R.id.ivWrite, 9);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ChooseListBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 must stay one above the highest slot, 9, or a new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChooseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching the absent includes. The slots follow the base parameter
        // order, not numeric order; for example, slot 3 (rvList) is the only one cast to
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction by replacing the flag's all-ones start value with 0x1 and scheduling
        // the first rebind.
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
                // With no local fields, bit 0 (0x1) serves as the invalidate-all bit;
                // hasPendingBindings reports true until executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
