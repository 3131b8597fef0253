/*
 * Binds a network settings layout rooted in a RelativeLayout. mapBindings fills a 14-slot array
 * from thirteen mapped ids and the root in slot 0. The second constructor passes the thirteen
 * views to WifiSettingsBaseBinding in that class's parameter order, then keeps the root.
 * invalidateAll sets the dirty flag to 1 at construction and executeBindings clears it, both under
 * the instance lock.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class WifiSettingsBinding extends WifiSettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids here are spelled differently from the superclass field names, so only the slot
     * number links a field to its view. For example, tvChangewifi maps to slot 6, which the
     * constructor passes as tvChangeWifi.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_event, 1);
        sViewsWithIds.put(R.id.iv_bedlinknew_tip, 2);
        sViewsWithIds.put(R.id.rl_bedlinknew_wifiname, 3);
        sViewsWithIds.put(R.id.iv_bedlinknew_wifiname, 4);
        sViewsWithIds.put(R.id.et_bedlinknew_wifiname, 5);
        sViewsWithIds.put(R.id.tvChangewifi, 6);
        sViewsWithIds.put(R.id.rl_bedlinknew_wifipsd, 7);
        sViewsWithIds.put(R.id.iv_bedlinknew_wifipsd, 8);
        sViewsWithIds.put(R.id.rl_bedlinknew_wifipsd1, 9);
        sViewsWithIds.put(R.id.et_bedlinknew_wifipsd, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.btn_bedlinknew_confirm, 13);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WifiSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the thirteen id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public WifiSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 13 goes first and the scroll view from slot 1 comes in the middle,
        // because arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[13],
                (android.widget.TextView) bindings[5],
                (android.widget.EditText) bindings[10],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[11],
                (androidx.core.widget.NestedScrollView) bindings[1],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[12]
        );
        // The root must be present in slot 0, because the setTag call on the next line needs a
        // non-null view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, a flag of 1 after construction returns true, and 0 after
            // executeBindings returns false.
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
