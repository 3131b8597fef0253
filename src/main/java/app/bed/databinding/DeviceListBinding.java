/*
 * Binds a device list layout. mapBindings fills a 10-slot array with nine views by id plus the
 * root in slot 0, and the second constructor hands the nine views to the superclass in its
 * parameter order before keeping the root as rootLayout. The dirty flag is guarded by the instance
 * lock. invalidateAll sets it to 1 at the end of construction, and executeBindings resets it to 0
 * without binding any data.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class DeviceListBinding extends RecyclerLayoutBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvDeviceTitle, 2);
        sViewsWithIds.put(R.id.ivDeviceTo, 3);
        sViewsWithIds.put(R.id.ivBedStatus, 4);
        sViewsWithIds.put(R.id.rlDevice, 5);
        sViewsWithIds.put(R.id.tvDeviceId, 6);
        sViewsWithIds.put(R.id.rlConnectDevice, 7);
        sViewsWithIds.put(R.id.rlNeedDevice, 8);
        sViewsWithIds.put(R.id.rvList, 9);
    }

    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // 10 equals the nine id slots plus the root slot, so every index in sViewsWithIds must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order to match the superclass parameters: 4 and 3 for the two
        // images, then 7, 5, 8 and 1 for the relative layouts, 9 for the list, and 6 and 2 for the
        // texts.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2]
        );
        // Slot 0 must hold the root view, because the cast and the setTag call below need it
        // non-null.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings stays true until the first executeBindings.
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
