/*
 * Concrete data binding for VipRedeemBinding. mapBindings gathers a RelativeLayout root, a
 * LinearLayout and thirteen ID-keyed entries into a fifteen-slot array. The constructor then casts
 * each slot into VipRedeemBinding's fields and binds the included layout through VipScreenBinding.
 * No expressions are evaluated; the dirty flag just records a requested rebind until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class VipRedeemBindingImpl extends VipRedeemBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The IDs start at slot 2 because slots 0 and 1 hold the root and a LinearLayout, which
        // the constructor reads without an ID entry.
        sViewsWithIds.put(R.id.includeRedeemCode, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.et_input_vip_code, 7);
        // The layout ID bt_open_redeemcode becomes the field btnOpenRedeemCode.
        sViewsWithIds.put(R.id.bt_open_redeemcode, 8);
        sViewsWithIds.put(R.id.tv_vip_tip, 9);
        sViewsWithIds.put(R.id.rl_head_myvip, 10);
        sViewsWithIds.put(R.id.rl_head1, 11);
        sViewsWithIds.put(R.id.cv_head, 12);
        sViewsWithIds.put(R.id.tv_name_and_hello, 13);
        sViewsWithIds.put(R.id.tv_vip_end_date, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public VipRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the thirteen ID slots (2 to 14) plus slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VipRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VipRedeemBinding's alphabetical parameters, so slots arrive out of
        // order: slot 8 first as the button, slot 12 as cvHead and slot 7 as the input. Slot 2 is
        // wrapped by VipScreenBinding.bind when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (com.belririo.developer.view.editetext.LimitLengthEditext) bindings[7]
            , bindings[2] != null ? VipScreenBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The LinearLayout at slot 1 is kept only in this subclass, since VipRedeemBinding has no
        // field for it.
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned; it leaves dirtyFlags at 0x1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }
    /**
     * All 64 bits are set at declaration. The constructor's invalidateAll narrows this to 0x1, so
     * the initial value only exists until that call.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any later invalidateAll, until the next
            // executeBindings sets the flags to 0.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
