/*
 * Creates FragmentEventBinding from an inflated root. mapBindings fills a 7-slot array, in which
 * slots 2 and 3 hold the roots of included layouts; those roots are handed to
 * IncludeUserInfoBinding.bind and RelationRemarkBinding.bind, and the remaining slots are cast to
 * views. A single dirty bit under this object's lock drives the rebind cycle, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsatec.android.personnurse.R;

public class FragmentEventBindingImpl extends FragmentEventBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the root of the included user-info layout. IncludeUserInfoBinding.bind
        // later finds that root's children by id.
        sViewsWithIds.put(R.id.includeUserInfo, 2);
        sViewsWithIds.put(R.id.includeRelation, 3);
        sViewsWithIds.put(R.id.nsv_event, 4);
        sViewsWithIds.put(R.id.rl_unbind, 5);
        sViewsWithIds.put(R.id.tv_remark_tip4, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: indices 2 to 6 come from sViewsWithIds, and 0 and 1 hold mboundView0 and
        // mboundView1, which are not listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A present slot is wrapped by the include's bind method. IncludeUserInfoBinding.bind
        // throws NullPointerException if any required child is missing, while an empty slot yields
        // null instead.
        super(bindingComponent, root, 0
            , bindings[3] != null ? RelationRemarkBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? IncludeUserInfoBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a LinearLayout kept only in this class; like slot 0, its plain tag is cleared
        // after mapping.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
            // Nonzero, including the starting -1L, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
