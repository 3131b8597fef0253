/*
 * Binds a monthly report layout whose root is the CardView itself. mapBindings fills eight slots,
 * and the long constructor passes slot 0 as llMonthContent together with the seven id-tagged
 * views. It then clears the card's tag and registers this binding on the root. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

/**
 * The root card at index 0 doubles as the parent's llMonthContent field, so there is no separate root
 * layout field.
 */
public class MonthReportBindingImpl extends MonthReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 run from progressView to llReportStatusMonth; slot 0 is the root card, which
     * has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.rl_has_report_month, 2);
        sViewsWithIds.put(R.id.tv_score_month, 3);
        sViewsWithIds.put(R.id.tv_notice_tip, 4);
        sViewsWithIds.put(R.id.rl_no_report_month, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.llReportStatusMonth, 7);
    }
    /**
     * Every bit is set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MonthReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 8 is the root slot plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MonthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 goes in as llMonthContent; the other arguments follow the parent's field order, not
        // their index order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalsatec.android.v3.view.CircularProgressView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through llMonthContent, which holds the same card from slot 0; its
        // mapping tag is no longer needed.
        this.llMonthContent.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a later executeBindings.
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
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
