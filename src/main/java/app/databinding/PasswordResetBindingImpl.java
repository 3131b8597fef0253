/*
 * Fills in the password reset binding from an inflated tree: the static map gives each of ten ids
 * a slot from 1 to 10, mapBindings collects the views into an 11-slot array, and the constructor
 * casts each slot to its parameter and keeps slot 0 as the root relative layout. With no
 * variables, the dirty flag only marks a pending rebind: invalidateAll, which the constructor
 * calls, sets it to 1, and executeBindings clears it.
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

public class PasswordResetBindingImpl extends PasswordResetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_password, 1);
        sViewsWithIds.put(R.id.et_old_password, 2);
        // The delete icons sit under et_password_delete and et_password_delete2 and become
        // ivDeletePassword and ivDeletePassword2 through slots 3 and 7.
        sViewsWithIds.put(R.id.et_password_delete, 3);
        sViewsWithIds.put(R.id.cbDisplayPassword, 4);
        sViewsWithIds.put(R.id.tv_old_password2, 5);
        sViewsWithIds.put(R.id.et_new_password2, 6);
        sViewsWithIds.put(R.id.et_password_delete2, 7);
        sViewsWithIds.put(R.id.cbDisplayPassword2, 8);
        sViewsWithIds.put(R.id.tv_psd_length_tip, 9);
        // Slot 10 holds the reset button, which the constructor casts to Button and passes on as
        // btnResetPasswordOk.
        sViewsWithIds.put(R.id.reset_password_ok, 10);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public PasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at 0 and the ten mapped ids; any smaller count would leave
        // bindings[10] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (com.billy.android.swipe.childrennurse.view.CanNotPasteEditView) bindings[6]
            , (com.billy.android.swipe.childrennurse.view.CanNotPasteEditView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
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
