/*
 * Binds a layout whose root RelativeLayout holds a ScanSurfaceView and a title row of one image
 * and two text views. It fills HomeScanBinding's fields from a six-slot array built by
 * mapBindings. invalidateAll sets the dirty flag and schedules a rebind; executeBindings clears it
 * without applying any values; hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ScanBindingImpl extends HomeScanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_surface_view, 1);
        sViewsWithIds.put(R.id.rl_title_root, 2);
        sViewsWithIds.put(R.id.iv_titlebar_left, 3);
        sViewsWithIds.put(R.id.titlebar_middle, 4);
        sViewsWithIds.put(R.id.tv_titlebar_right, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order comes from HomeScanBinding's parameters: bindings[3] (iv_titlebar_left) goes
        // first, and slot 1 is cast to ScanSurfaceView as the third argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.zxing.client.android.view.ScanSurfaceView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root. Its tag is cleared and the binding is stored on it before the first
        // invalidate.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Sets only bit 0 under the lock; requestRebind() runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
