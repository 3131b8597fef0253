/*
 * Binds a layout with a RelativeLayout root and no bound variables, passing nine mapped views to
 * InputFormLayout. The static table gives slots 1 to 9 to the ids from rl_medicine_change through
 * btn_start_eval, and mapBindings fills a ten-entry array. The second constructor casts the slots,
 * and the overrides track a single dirty flag that the constructor sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.personnurse.R;

public class MedicineChangeBinding extends InputFormLayout {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_medicine_change, 1);
        sViewsWithIds.put(R.id.tv_medicine_change_tip, 2);
        sViewsWithIds.put(R.id.tv_medicine_change, 3);
        sViewsWithIds.put(R.id.tv_medicine_name_tip, 4);
        sViewsWithIds.put(R.id.tv_medicine_name, 5);
        sViewsWithIds.put(R.id.rl_test_during, 6);
        sViewsWithIds.put(R.id.tv_test_during_tip, 7);
        sViewsWithIds.put(R.id.tv_test_during, 8);
        sViewsWithIds.put(R.id.btn_start_eval, 9);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public MedicineChangeBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is slots 1 to 9 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MedicineChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // InputFormLayout's order puts the button, slot 9, first. Slot 5, the tv_medicine_name id,
        // is cast to LimitLengthEditext rather than TextView, so the layout must hold that type,
        // or a subclass, there.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LimitLengthEditext) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, since -1 and 1 are both non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 1 whatever bits were set before.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
