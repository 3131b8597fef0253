/*
 * Concrete data binding for AgreeBinding. The two-argument constructor has
 * ViewDataBinding.mapBindings collect the layout's views into a nine-slot array, and the
 * three-argument constructor casts each slot into AgreeBinding's fields and its own two fields. No
 * binding expressions exist, so executeBindings sets nothing on the views; the dirty flag only
 * records whether a requested rebind has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class AgreeBindingImpl extends AgreeBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view ID to its slot in the bindings array. Slots 0 and 1 have no ID entry; the
        // constructor reads the root and a LinearLayout from them.
        sViewsWithIds.put(R.id.include_user_info, 2);
        sViewsWithIds.put(R.id.view_em, 3);
        sViewsWithIds.put(R.id.rl_agreen_tobe_added, 4);
        sViewsWithIds.put(R.id.rg_whether_agree, 5);
        sViewsWithIds.put(R.id.rb_yes, 6);
        sViewsWithIds.put(R.id.rb_no, 7);
        sViewsWithIds.put(R.id.bt_submit, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public AgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one more than the highest slot, 8 for bt_submit, so every index read below
        // fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 8
        // (bt_submit) becomes btnSubmit and slot 7 becomes rbNo. The include at slot 2 is wrapped
        // by ItemAttentionBinding.bind, and null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , bindings[2] != null ? ItemAttentionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the lookup has finished with it.
        this.root.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Attaches this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        // Runs last, after every field is assigned; it leaves dirtyFlags at 0x1 and schedules the
        // first executeBindings pass.
        invalidateAll();
    }
    /**
     * Starts with all 64 bits set; invalidateAll at the end of the constructor then replaces this
     * with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are set here. Clearing the flags under the lock is the whole
            // pass, so hasPendingBindings returns false afterwards.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used because the layout has no variables. The lock orders this write
            // with executeBindings and hasPendingBindings on other threads.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
