/*
 * Builds the binding for the layout declared by ActivityLoginBinding from its inflated root.
 * mapBindings walks the view tree and fills a 26-slot array, using sViewsWithIds to put each
 * listed view at a fixed index, and the second constructor casts those slots into the superclass's
 * typed fields. No variables or observed fields are kept, so the rebind cycle tracks a single
 * dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. mDirtyFlags is read and written only under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsatec.android.personnurse.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null, because no included layouts are mapped into this binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed and is left
        // for the root, mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_input_ver_code_tip, 1);
        sViewsWithIds.put(R.id.tv_login_input_ver_code, 2);
        sViewsWithIds.put(R.id.rl_psd_module, 3);
        sViewsWithIds.put(R.id.rl_password_login, 4);
        sViewsWithIds.put(R.id.rl_phone, 5);
        sViewsWithIds.put(R.id.login_phone, 6);
        sViewsWithIds.put(R.id.iv_login_phone, 7);
        sViewsWithIds.put(R.id.login_phone_delete, 8);
        sViewsWithIds.put(R.id.rl_ver_code, 9);
        sViewsWithIds.put(R.id.login_ver_code, 10);
        sViewsWithIds.put(R.id.iv_login_ver_code, 11);
        sViewsWithIds.put(R.id.tv_verification_code, 12);
        sViewsWithIds.put(R.id.rl_password, 13);
        sViewsWithIds.put(R.id.cbDisplayPassword, 14);
        sViewsWithIds.put(R.id.login_password_delete, 15);
        sViewsWithIds.put(R.id.iv_login_password, 16);
        sViewsWithIds.put(R.id.login_password, 17);
        sViewsWithIds.put(R.id.rl_password_again, 18);
        sViewsWithIds.put(R.id.cbDisplayPassword1, 19);
        sViewsWithIds.put(R.id.login_password_delete1, 20);
        sViewsWithIds.put(R.id.iv_login_password_again, 21);
        sViewsWithIds.put(R.id.login_password_again, 22);
        sViewsWithIds.put(R.id.tv_psd_length_tip, 23);
        sViewsWithIds.put(R.id.btn_confirm, 24);
        // The highest slot is 25, which is why mapBindings is asked for 26 slots below.
        sViewsWithIds.put(R.id.iv_back, 25);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This is the entry point from an inflated root: mapBindings builds the array, and the second
     * constructor consumes it.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type of the matching superclass parameter. For example,
     * bindings[24], filled from R.id.btn_confirm, becomes btnConfirm. A slot that holds a view of
     * another type fails here with ClassCastException.
     */
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.billy.android.swipe.childrennurse.view.CanNotPasteEditView) bindings[17]
            , (com.billy.android.swipe.childrennurse.view.CanNotPasteEditView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. It has no typed field in the superclass, so this
        // class keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag of the slot-0 view once mapping is done; setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled, even though executeBindings
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use;
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending rebind rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and every call reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags. There are no expressions to evaluate, so a rebind leaves every
        // view untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
