/*
 * Concrete binding for the bed-settings layout. sViewsWithIds gives slots 1 to 10 to the tagged
 * views, mapBindings fills an 11-entry array from the view tree, and the constructor casts each
 * slot into the base fields, keeping the RelativeLayout root from slot 0. It binds no variables,
 * so mDirtyFlags only records whether a rebind is pending.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class BedSettingBindingImpl extends BedSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three groups of three ids come first, then the submit button in slot 10.
        sViewsWithIds.put(R.id.rl_select_bedmode, 1);
        sViewsWithIds.put(R.id.iv_bed_mode, 2);
        sViewsWithIds.put(R.id.tv_bedmode, 3);

        sViewsWithIds.put(R.id.rl_select_bedthickness, 4);
        sViewsWithIds.put(R.id.iv_bed_thickness, 5);
        sViewsWithIds.put(R.id.tv_bedthickness, 6);

        sViewsWithIds.put(R.id.rl_select_bedweight, 7);
        sViewsWithIds.put(R.id.iv_bed_weight, 8);
        sViewsWithIds.put(R.id.tvInWeight, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    public BedSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the largest slot, 10, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds
        ));
    }
    public BedSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. For example, slot 2 becomes the first ImageView and
        // slot 1 the first RelativeLayout, and slot 10 becomes the Button.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[2]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[8]
              , (android.widget.RelativeLayout) bindings[1]
              , (android.widget.RelativeLayout) bindings[4]
              , (android.widget.RelativeLayout) bindings[7]
              , (android.widget.Button) bindings[10]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's layout tag once mapping is done. setRootTag then ties the root to
        // this binding, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, applying bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Runs outside the lock and schedules a pass that ends in executeBindings.
        requestRebind();
    }
}
