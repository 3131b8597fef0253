/*
 * Concrete data binding for DeviceBindBinding. mapBindings gathers the root and three ID-keyed
 * views into a four-slot array, and the second constructor casts the slots into the base fields.
 * The layout has no binding expressions, so executeBindings only clears the pending flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class DeviceBindBindingImpl extends DeviceBindBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root; the three IDs take slots 1 to 3.
        sViewsWithIds.put(R.id.ivDevice, 1);
        sViewsWithIds.put(R.id.btnToBind, 2);
        sViewsWithIds.put(R.id.btnToExperience, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public DeviceBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeviceBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the layout IDs: btnAddDevice gets slot 2 (btnToBind), btnGoHome
        // gets slot 3 (btnToExperience), and ivDevice gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

}
