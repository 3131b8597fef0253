/*
 * Fills in the abstract about binding from an inflated view tree. The static id map gives each
 * named view a slot, mapBindings walks the tree into a 12-slot array, and the second constructor
 * casts each slot to its field and keeps slot 0 as the root layout. With no variables to bind, the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class AboutUsBindingImpl extends AboutUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapped slots run from 1 to 11 and the map never uses slot 0, which holds the root, so
        // the array built from it has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCompany, 1);
        sViewsWithIds.put(R.id.iv_aboutcompany, 2);
        sViewsWithIds.put(R.id.tv_appname, 3);
        sViewsWithIds.put(R.id.tv_newversion, 4);
        sViewsWithIds.put(R.id.rl_user_agreement, 5);
        sViewsWithIds.put(R.id.rl_privacy_policy, 6);
        sViewsWithIds.put(R.id.rl_supplent_policy, 7);
        sViewsWithIds.put(R.id.tv_view1, 8);
        sViewsWithIds.put(R.id.tv_login_remark, 9);
        sViewsWithIds.put(R.id.rlBeiAn, 10);
        sViewsWithIds.put(R.id.tvBeiAn, 11);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public AboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must be one more than the largest slot in the map, or the read of
        // bindings[11] in the next constructor would fall out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
}
