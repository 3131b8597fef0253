/*
 * Concrete data binding for a four-step address-process layout. The static table maps 21 view ids
 * to slots 1 to 21 of the array that mapBindings fills, and slot 0 holds the root. The
 * three-argument constructor picks views out of that array by index, hands them to
 * ReportSectionBaseBinding, then tags the root and schedules a first binding. The layout binds no
 * variables, so the dirty-flag methods only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.R;

public class AddressProcessBindingImpl extends ReportSectionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the three-argument constructor reads. If a slot
     * changes here but not there, that view reaches the wrong parameter or fails its cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_address_process, 1);
        sViewsWithIds.put(R.id.rl_address_1, 2);
        sViewsWithIds.put(R.id.view1_1, 3);
        sViewsWithIds.put(R.id.view1_2, 4);
        sViewsWithIds.put(R.id.tv_address_process_txt1, 5);
        sViewsWithIds.put(R.id.rl_address_2, 6);
        sViewsWithIds.put(R.id.view2_1, 7);
        sViewsWithIds.put(R.id.view2_2, 8);
        sViewsWithIds.put(R.id.view2_3, 9);
        sViewsWithIds.put(R.id.tv_address_process_txt2, 10);
        sViewsWithIds.put(R.id.rl_address_3, 11);
        sViewsWithIds.put(R.id.view3_1, 12);
        sViewsWithIds.put(R.id.view3_2, 13);
        sViewsWithIds.put(R.id.view3_3, 14);
        sViewsWithIds.put(R.id.tv_address_process_txt3, 15);
        sViewsWithIds.put(R.id.rl_address_4, 16);
        sViewsWithIds.put(R.id.rl_view3, 17);
        sViewsWithIds.put(R.id.view4_1, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.tv_address_process_txt4, 20);
        sViewsWithIds.put(R.id.rl_list, 21);
    }

    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts as -1L (all bits set), so the binding reports pending work until invalidateAll
     * narrows it to 0x1L.
     */
    public long mDirtyFlags = -1L;

    public AddressProcessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the array size: the root at index 0 plus the 21 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AddressProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[21]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[19]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[18]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending flag.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
