/*
 * Wraps an inflated layout in a binding that hands six id-mapped views to the ProfileBinding2
 * superclass and keeps the root for itself. mapBindings fills a 7-entry array, slot 0 being the
 * root and slots 1 to 6 coming from the id table. With no bound variables, the rebind methods only
 * set, report and clear one dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class ShareCodeBinding extends ProfileBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_topmodule, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_my_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_code, 5);
        sViewsWithIds.put(R.id.btn_share_code, 6);
    }
    public final android.widget.RelativeLayout shareCodeRoot;

    public ShareCodeBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShareCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are in parameter order, not slot order: slot 6 comes first and slot
        // 4 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.shareCodeRoot = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 must be present; clearing its tag frees the marker mapBindings used to find it.
        this.shareCodeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
