/*
 * Builds a SnoreBinding from an inflated tree. mapBindings fills a 6-slot array, the second
 * constructor casts slots 1 to 5 into the inherited fields and keeps slot 0 as rootLayout. It then
 * clears that tag and stores the binding on root. The rebind cycle only sets and clears
 * mDirtyFlags.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

public class SnoreBindingImpl extends SnoreBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots. For example, R.id.tv_snore_tip maps to 1, so bindings[1] becomes
     * tvSnoreTip. The slot count 6 covers the listed indices 1 to 5 plus the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_snore_tip, 1);
        sViewsWithIds.put(R.id.iv_snore_bg, 2);
        sViewsWithIds.put(R.id.tv_snore_tip1, 3);
        sViewsWithIds.put(R.id.tv_snore_tip2, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public SnoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SnoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout. Its mapping tag is cleared before setRootTag attaches
        // this binding to root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside it so the rebind request
     * does not run while holding this monitor.
     */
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
