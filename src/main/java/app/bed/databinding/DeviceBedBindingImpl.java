package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

/**
 * Concrete binding for the device bed layout; no variables are bound, so its only work is clearing
 * the dirty state.
 */
public class DeviceBedBindingImpl extends DeviceBedBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left for the root, so ids begin at 1. The nine ids plus the root add up to the 10
     * slots passed to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDevice, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvDeviceTitle, 3);
        sViewsWithIds.put(R.id.ivDeviceTo, 4);
        sViewsWithIds.put(R.id.ivBedStatus, 5);
        sViewsWithIds.put(R.id.rlConnectDevice, 6);
        sViewsWithIds.put(R.id.tvDeviceId, 7);
        sViewsWithIds.put(R.id.tvCtr, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    public final RelativeLayout rootLayout;

    public DeviceBedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The value 10 must stay equal to the highest index in sViewsWithIds plus one, because a
        // smaller array would fail on bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeviceBedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is fixed at slot 0, which is the view given to this binding, and rootLayout is
        // kept only as a field of this subclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() raises the dirty flag and calls requestRebind(), so a first binding pass is requested right
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
