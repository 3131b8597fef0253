/*
 * Binds the bed selection layout by mapping eleven ids to slots 1 to 11, with the root in slot 0.
 * Those views are passed in slot order to OptionsPanelBinding. The dirty flag works as in the
 * other bindings: it is set by invalidateAll, cleared by executeBindings and counts as pending
 * while nonzero.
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
 * Concrete binding of bed_activity_selectbednew: three option rows with their check boxes and the
 * submit button.
 */
public class BedSelectBinding extends OptionsPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the order of the casts in the constructor; for example check_box1
        // in slot 1 becomes the first CheckBox argument.
        sViewsWithIds.put(R.id.check_box1, 1);
        sViewsWithIds.put(R.id.check_box2, 2);
        sViewsWithIds.put(R.id.check_box3, 3);
        sViewsWithIds.put(R.id.ll_options, 4);
        sViewsWithIds.put(R.id.rl_option1, 5);
        sViewsWithIds.put(R.id.rl_option2, 6);
        sViewsWithIds.put(R.id.rl_option3, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
        sViewsWithIds.put(R.id.tv_option1, 9);
        sViewsWithIds.put(R.id.tv_option2, 10);
        sViewsWithIds.put(R.id.tv_option3, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BedSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BedSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order: three check boxes, the options
        // row, three option rows, the button, then three labels.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which is not in the id table.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind so the binding does not stay at the initial all-bits flag.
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
