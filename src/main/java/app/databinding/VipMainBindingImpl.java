/*
 * Concrete data binding for VipMainBinding. mapBindings collects a LinearLayout root and ten
 * ID-keyed views into an eleven-slot array, and the constructor casts each slot into the base
 * fields. executeBindings sets no view values; the dirty flag only records that invalidateAll
 * asked for a rebind that has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class VipMainBindingImpl extends VipMainBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl_head is slot 1 and open_vip is slot 10; slot 0 is left for the root.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.rl_head1, 2);
        sViewsWithIds.put(R.id.cv_head, 3);
        sViewsWithIds.put(R.id.tv_name_and_hello, 4);
        sViewsWithIds.put(R.id.tv_vip_end_date, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        // The lowercase IDs tablayout and viewpager fill the fields tabLayout and viewPager.
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.rl_vip_right, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.open_vip, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public VipMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VipMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: clContent takes slot 6 and openVip slot 10.
        // vipRightCard takes slot 8, which comes from rl_vip_right and is cast to CardView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The other bindings here cast their roots to RelativeLayout, but this root is cast to
        // LinearLayout, so the layout's top element must be a LinearLayout.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
