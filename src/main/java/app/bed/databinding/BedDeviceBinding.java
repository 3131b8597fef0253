/*
 * Connects a layout with a RelativeLayout root to typed view fields of SleepChartBindingBase. The
 * static table gives seventeen view ids the slots 1–17, the short constructor has mapBindings fill
 * an 18-slot array, and the array constructor casts each slot into the base constructor's argument
 * order. The layout binds no variables, so the only state is a dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class BedDeviceBinding extends SleepChartBindingBase {

    /**
     * Set to null in the static block, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which counts as dirty. The constructor's call to invalidateAll then sets it to
     * 1, and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the array index that the second constructor reads. For example,
        // R.id.btnUnBind maps to slot 17, so bindings[17] is cast to ConstraintLayout. If a slot
        // or a cast changes on one side only, a view is bound to the wrong field or a
        // ClassCastException is thrown.
        sViewsWithIds.put(R.id.rlBed, 1);
        sViewsWithIds.put(R.id.ivBed, 2);
        sViewsWithIds.put(R.id.rlDevice, 3);
        sViewsWithIds.put(R.id.tvBindbed, 4);
        sViewsWithIds.put(R.id.tvDeviceId, 5);
        sViewsWithIds.put(R.id.rlBedMode, 6);
        sViewsWithIds.put(R.id.tvBedMode, 7);
        sViewsWithIds.put(R.id.rlBedSide, 8);
        sViewsWithIds.put(R.id.tvBedSide, 9);
        sViewsWithIds.put(R.id.tvBedSideNext, 10);
        sViewsWithIds.put(R.id.rlBedthickness, 11);
        sViewsWithIds.put(R.id.tvBedthickness, 12);
        sViewsWithIds.put(R.id.tvBedthicknessNext, 13);
        sViewsWithIds.put(R.id.rlWeight, 14);
        sViewsWithIds.put(R.id.tvInWeight, 15);
        sViewsWithIds.put(R.id.btnChangeNet, 16);
        sViewsWithIds.put(R.id.btnUnBind, 17);
    }

    public BedDeviceBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 18 is slot 0 for the root plus the 17 mapped ids, and it has to stay one above the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public BedDeviceBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The arguments follow the base parameters, not the slots, so bindings[16] and [17] come
        // first. The 0 is the local field count, since no observable variable is tracked.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has run; setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
