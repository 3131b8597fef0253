/*
 * Builds the bed-monitor screen's binding. sViewsWithIds tells mapBindings which slot of a
 * 40-entry array each tagged view goes into, and the constructor casts those slots into the base
 * fields, following the base constructor's parameter order. The root ConstraintLayout is kept from
 * slot 0. No variables are bound, so mDirtyFlags only tracks whether a rebind was requested:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it. All three touch the flag under the same monitor.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class BedMonitorBindingImpl extends HomeBindingBase {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has none to attach.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 39 with no gaps,
     * and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title, 2);

        sViewsWithIds.put(R.id.rl_bed_left, 3);

        sViewsWithIds.put(R.id.rl_tip1, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.llRight, 6);
        sViewsWithIds.put(R.id.ivR1, 7);
        sViewsWithIds.put(R.id.rl_rate_right, 8);
        sViewsWithIds.put(R.id.tv5R, 9);
        sViewsWithIds.put(R.id.tvHrRight, 10);
        sViewsWithIds.put(R.id.ivR2, 11);
        sViewsWithIds.put(R.id.rl_br_right, 12);
        sViewsWithIds.put(R.id.tvR6, 13);
        sViewsWithIds.put(R.id.tvBreathRight, 14);
        sViewsWithIds.put(R.id.ivR3, 15);
        sViewsWithIds.put(R.id.rl_m_right, 16);
        sViewsWithIds.put(R.id.tvR7, 17);
        sViewsWithIds.put(R.id.tvFrettingRight, 18);
        sViewsWithIds.put(R.id.right_turnover, 19);
        sViewsWithIds.put(R.id.llLeft, 20);
        sViewsWithIds.put(R.id.iv_1, 21);
        sViewsWithIds.put(R.id.rl_rate, 22);
        sViewsWithIds.put(R.id.tv5, 23);
        sViewsWithIds.put(R.id.tvHrLeft, 24);
        sViewsWithIds.put(R.id.iv_2, 25);
        sViewsWithIds.put(R.id.rl_br, 26);
        sViewsWithIds.put(R.id.tv6, 27);
        sViewsWithIds.put(R.id.tvBreathLeft, 28);
        sViewsWithIds.put(R.id.iv_3, 29);
        sViewsWithIds.put(R.id.rl_m, 30);
        sViewsWithIds.put(R.id.tv7, 31);
        sViewsWithIds.put(R.id.tvFrettingLeft, 32);
        sViewsWithIds.put(R.id.left_turnover, 33);

        sViewsWithIds.put(R.id.rl_warn_part, 34);
        sViewsWithIds.put(R.id.animationView, 35);
        sViewsWithIds.put(R.id.warn_tip, 36);

        sViewsWithIds.put(R.id.connect_status, 37);
        sViewsWithIds.put(R.id.clear, 38);
        sViewsWithIds.put(R.id.showDetail, 39);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts nonzero so the binding counts as pending before its first pass. The constructor's
     * invalidateAll then sets it to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public BedMonitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 is the highest slot, 39 for showDetail, plus one. A smaller size would leave no room
        // for the last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds
        ));
    }

    public BedMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, because none are declared. Arguments
        // follow the base parameter order, not slot order, so slot 35 comes first and slot 36
        // last. A cast throws ClassCastException if a layout view's type differs from the one
        // expected here.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[36]
        );
        // Slot 0 holds the root view itself, as filled by mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root now that mapBindings has used it.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the only work is to clear the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released. It asks the library for a rebind, which runs
        // executeBindings later.
        requestRebind();
    }
}
