/*
 * Binds a delete-user layout whose root is a RelativeLayout. The short constructor has mapBindings
 * collect the views through the id table, and the long one passes them to the parent by slot, tags
 * the root and marks everything dirty. The dirty-flag methods then report and clear pending work.
 * No values are bound, so executeBindings only resets the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class DeleteUserBindingImpl extends DeleteUserBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
     * root, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warn, 1);
        sViewsWithIds.put(R.id.tv_deleteuser_tip, 2);
        sViewsWithIds.put(R.id.tv_deleteuser_cur, 3);
        sViewsWithIds.put(R.id.btn_deleteuser, 4);
    }
    /**
     * All bits set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public DeleteUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the root slot plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeleteUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the views follow the parent's parameter order, so btnDeleteuser
        // comes from slot 4 and ivWarn from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping, then stores this binding on the root so it
        // can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write consistent with hasPendingBindings and
        // executeBindings running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it asks for executeBindings to run later, not at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this returns true until executeBindings resets the flags to 0.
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
}
