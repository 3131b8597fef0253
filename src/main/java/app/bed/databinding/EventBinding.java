/*
 * Binds the bed link layout by mapping three ids to slots 1 to 3, with the root LinearLayout in
 * slot 0. The button, check box and tip row are handed to EventBindingBase. Like the other
 * bindings here it binds no variables, so the dirty flag only marks a pending rebind.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

/**
 * Concrete binding of bed_fragment_bedlink_wf: the root is slot 0, the connect button, check box
 * and tip row follow with their ids.
 */
public class EventBinding extends EventBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_link, 1);
        sViewsWithIds.put(R.id.cb_link, 2);
        sViewsWithIds.put(R.id.rl_tip_one, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3; adding an id to the table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views' types in the layout and follow the superclass
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which only resets the flag to zero.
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
