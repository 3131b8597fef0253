/*
 * Fills in VipLayoutBinding from an inflated tree: the static map gives twenty-one ids the slots 1
 * to 21, and mapBindings collects the views into a 22-slot array. The constructor casts each slot
 * to the parameter of the matching name and keeps slot 0 as the root relative layout. No variables
 * are bound, so the three overrides only set, test and clear one dirty flag, and the constructor
 * ends by marking it dirty and asking for a rebind.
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

public class VipLayoutBindingImpl extends VipLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids listed here, not the order of the base class's
        // parameters, which is why the constructor reads them out of sequence.
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ivVipShow, 2);
        sViewsWithIds.put(R.id.tvTip1, 3);
        sViewsWithIds.put(R.id.tvTip2, 4);
        // tvTip3 holds an image view, so slot 5 is cast to ImageView while its neighbours in slots
        // 3, 4, 6, 7 and 8 are cast to TextView.
        sViewsWithIds.put(R.id.tvTip3, 5);
        sViewsWithIds.put(R.id.tvTip4, 6);
        sViewsWithIds.put(R.id.tvTip5, 7);
        sViewsWithIds.put(R.id.tvTip6, 8);
        sViewsWithIds.put(R.id.clVip, 9);
        sViewsWithIds.put(R.id.clm1, 10);
        sViewsWithIds.put(R.id.tvBgTip, 11);
        sViewsWithIds.put(R.id.tvTimeEndTip, 12);
        sViewsWithIds.put(R.id.tvSc, 13);
        sViewsWithIds.put(R.id.tvScUnit, 14);
        sViewsWithIds.put(R.id.tvScTip, 15);
        sViewsWithIds.put(R.id.tvHkSc, 16);
        sViewsWithIds.put(R.id.tvHkScUnit, 17);
        sViewsWithIds.put(R.id.tvHkScTip, 18);
        sViewsWithIds.put(R.id.clm2, 19);
        sViewsWithIds.put(R.id.tvBgTip1, 20);
        sViewsWithIds.put(R.id.btn_healthcheck, 21);
    }
    /**
     * Begins with every bit set, so the binding reads as pending even before invalidateAll runs in
     * the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public VipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the root slot plus the twenty-one mapped ids; with any smaller count,
        // bindings[21] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public VipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in the static map. For example, slot 21 is
        // btn_healthcheck, which becomes btnHealthcheck.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that call clears the flag.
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
        // Clearing the flag is the whole update: no view is written, because the binding holds no
        // variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
