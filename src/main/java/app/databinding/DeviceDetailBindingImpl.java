/*
 * Concrete data binding for DeviceDetailBinding. mapBindings collects the root and seven ID-keyed
 * views into an eight-slot array, and the second constructor casts each slot into the base class's
 * fields. No expressions are bound, so the flag methods only track a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class DeviceDetailBindingImpl extends DeviceDetailBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the order listed here, from 1 for tv_device_name to 7 for
        // iv_device_outling; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.tv_device_online_now, 2);
        sViewsWithIds.put(R.id.tv_device_type_tip, 3);
        sViewsWithIds.put(R.id.tv_device_type, 4);
        sViewsWithIds.put(R.id.tv_device_lasttime_tip, 5);
        sViewsWithIds.put(R.id.tv_device_lasttime, 6);
        sViewsWithIds.put(R.id.iv_device_outling, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public DeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ID-keyed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base class's alphabetical parameter order. So slot 7 comes
        // first as the ImageView, and slot 1 (tv_device_name) arrives fourth as tvDeviceName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set until executeBindings clears it.
        invalidateAll();
    }
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
