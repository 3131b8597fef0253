/*
 * Builds an ExplainBinding from an inflated tree. mapBindings gathers the views into a 13-slot
 * array, and the second constructor casts each slot into its field and binds an included layout
 * through AlarmAddBinding. No expressions exist, so the binding cycle only tracks one dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

public class ExplainBindingImpl extends ExplainBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. For example, R.id.tvTip2 goes to slot 9, which becomes the
     * tvTip2 TextView. Slots 0 to 2 have no entry here, so mapBindings fills them from the views'
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.llExpalin, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.tvTip1, 7);
        sViewsWithIds.put(R.id.ivTip, 8);
        sViewsWithIds.put(R.id.tvTip2, 9);
        sViewsWithIds.put(R.id.ivTip2, 10);
        sViewsWithIds.put(R.id.tvNotice1, 11);
        sViewsWithIds.put(R.id.tvNotice2, 12);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final AlarmAddBinding includeTip;

    public ExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 13 must be greater than the highest slot index used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalsatec.module_common.view.SlideRecyclerView) bindings[4]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags on cardView and rootLayout removes the markers used to find them.
        // setRootTag then attaches this binding to root.
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the included layout's root. When it is absent, includeTip stays null.
        this.includeTip = bindings[2] != null ? AlarmAddBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which read or set the same
        // flag under this monitor.
        synchronized(this) {
                mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
