/*
 * Fills in the score binding from an inflated tree: mapBindings walks the tree into an 8-slot
 * array using the static id map, and the constructor casts each slot to the matching view field,
 * with the root in slot 0 serving as the card. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class HealthScoreBindingImpl extends HealthScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // The pie chart sits under the id npie, and the view found there must be an NPieChartView
        // for the cast in the constructor to succeed.
        sViewsWithIds.put(R.id.npie, 1);
        sViewsWithIds.put(R.id.rl_has_data, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_notice_tip, 4);
        sViewsWithIds.put(R.id.rl_has_nodata, 5);
        // This id fills slot 6, which the constructor passes on as tvLevel; in the same way
        // llReportStatus in slot 7 becomes llStatus.
        sViewsWithIds.put(R.id.tv_healthscore_tip, 6);
        sViewsWithIds.put(R.id.llReportStatus, 7);
    }
    public long mDirtyFlags = -1L;

    public HealthScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HealthScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes llDayContent, so the layout root must be a CardView or this
        // cast throws.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalsatec.module_common.view.NPieChartView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // With no separate root field, the root's tag is cleared through llDayContent, which holds
        // the root view.
        this.llDayContent.setTag(null);
        setRootTag(root);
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
