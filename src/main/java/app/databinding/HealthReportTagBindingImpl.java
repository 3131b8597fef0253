/*
 * Binds a tag-list layout rooted in a RelativeLayout. A three-slot array from mapBindings feeds
 * the long constructor, which gives the two views to the parent, clears the root's mapping tag and
 * registers this binding. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field under a lock on this. No values are bound, so the flag only records whether a
 * rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class HealthReportTagBindingImpl extends HealthReportTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tf_health_report takes slot 1 and container slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tf_health_report, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    /**
     * -1 has every bit set, so the binding counts as pending from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public HealthReportTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HealthReportTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is container, then the tag layout, so slot 2 goes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings.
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
                // Any nonzero flag counts as pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
}
