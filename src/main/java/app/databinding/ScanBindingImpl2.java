/*
 * Concrete scan-screen binding for AbstractScanBinding. It registers six ids at slots 1 to 6, and
 * mapBindings collects them into a 7-slot array with the root at slot 0. Each slot is then cast to
 * the type the base constructor expects. The remaining methods manage a single dirty bit, since
 * the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.client.android.view.ScanSurfaceView;
import com.dalsatec.android.personnurse.R;

public class ScanBindingImpl2 extends AbstractScanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scan_surface_view, 1);
        sViewsWithIds.put(R.id.rl_title_root, 2);
        sViewsWithIds.put(R.id.iv_titlebar_left, 3);
        sViewsWithIds.put(R.id.titlebar_middle, 4);
        sViewsWithIds.put(R.id.rl_bottom_root, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }

    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ScanBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScanBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its declared order, so slot 6 (iv_right) goes first and slot 4
        // (titlebar_middle) last. Each cast fails if the layout puts a different view type at that
        // id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (ScanSurfaceView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that executeBindings runs before the first frame.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
