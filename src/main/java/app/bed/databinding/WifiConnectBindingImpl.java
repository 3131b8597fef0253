/*
 * Builds a WifiConnectBinding from an inflated tree. mapBindings fills a 14-slot array via
 * sViewsWithIds. The second constructor casts slots 1 to 13 into the inherited fields, keeps slot
 * 0 as rootLayout, clears its tag and attaches the binding to root. The rebind cycle only toggles
 * mDirtyFlags, because no expressions are bound.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

public class WifiConnectBindingImpl extends WifiConnectBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Resource id names differ from field names, so this table is the link between them. For
     * example, R.id.et_bedlinknew_wifiname maps to slot 5, which the constructor casts to TextView
     * and stores as etWifiName.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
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
    // views
    public final android.widget.RelativeLayout rootLayout;

    public WifiConnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots hold the root at 0 plus indices 1 to 13 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public WifiConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in field order, not slot order: btnConfirm comes from slot 13 and nsvEvent
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because nothing is pushed into the views.
        // hasPendingBindings then returns false until the next invalidateAll.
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
        // The write shares this monitor with executeBindings and hasPendingBindings. requestRebind
        // runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
