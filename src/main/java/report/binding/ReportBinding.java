/*
 * Binds the report screen layout into ReportBaseBinding2, plus a root RelativeLayout and the
 * binding of an included layout. mapBindings fills a 42-slot array: slot 0 is the root, slot 1 the
 * content layout, slot 2 the include's root, and slots 3 to 41 come from the ids in sViewsWithIds.
 * The second constructor casts the slots into the base's order, binds the include with
 * SearchEmptyBinding, and marks the binding dirty. executeBindings then only clears mDirtyFlags.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.module_common.view.NPieChartView;
import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class ReportBinding extends ReportBaseBinding2  {

    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        // Ids start at slot 3 because slots 0 to 2 hold the root, the content layout and the
        // include root, none of which appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ll_module, 5);
        sViewsWithIds.put(R.id.npie, 6);
        sViewsWithIds.put(R.id.rl_has_data, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.rl_score, 9);
        sViewsWithIds.put(R.id.iv_notice_icon, 10);
        sViewsWithIds.put(R.id.tv_notice_tip, 11);
        sViewsWithIds.put(R.id.rl_health_analysis, 12);
        sViewsWithIds.put(R.id.rl_health_notice, 13);
        sViewsWithIds.put(R.id.tv_health_score_notice, 14);
        sViewsWithIds.put(R.id.iv_js_tip1, 15);
        sViewsWithIds.put(R.id.iv_to_response, 16);
        sViewsWithIds.put(R.id.iv_js_tip2, 17);
        sViewsWithIds.put(R.id.rv_list_abnormal, 18);
        sViewsWithIds.put(R.id.cardview_abnormal_null, 19);
        sViewsWithIds.put(R.id.iv_abnormal_null, 20);
        sViewsWithIds.put(R.id.rrl_btn, 21);
        sViewsWithIds.put(R.id.rrl_to_write_btn, 22);
        sViewsWithIds.put(R.id.iv_daily_tip, 23);
        sViewsWithIds.put(R.id.tv_daily_content, 24);
        sViewsWithIds.put(R.id.daily_submit, 25);
        sViewsWithIds.put(R.id.cl_show_dairy, 26);
        sViewsWithIds.put(R.id.tv_sleep_dairy_title, 27);
        sViewsWithIds.put(R.id.cl_sleep_dairy_edit, 28);
        sViewsWithIds.put(R.id.tv_sleep_dairy_edit_icon, 29);
        sViewsWithIds.put(R.id.tv_sleep_dairy_edit, 30);
        sViewsWithIds.put(R.id.cl_day_status, 31);
        sViewsWithIds.put(R.id.tv_day_status, 32);
        sViewsWithIds.put(R.id.cl_sleep_activity, 33);
        sViewsWithIds.put(R.id.tv_slepp_activity, 34);
        sViewsWithIds.put(R.id.cl_wake_status, 35);
        sViewsWithIds.put(R.id.tv_wake_status, 36);
        sViewsWithIds.put(R.id.cl_other_status, 37);
        sViewsWithIds.put(R.id.tv_other_status, 38);
        sViewsWithIds.put(R.id.ll_suggest, 39);
        sViewsWithIds.put(R.id.rv_list_health_advice, 40);
        sViewsWithIds.put(R.id.block, 41);
    }
    // views
    public final SearchEmptyBinding includeBinding;

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 slots cover indices 0 to 41. The block view at slot 41 is the highest, so the count
        // must grow with any new id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    public ReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the first argument is slot 41 (block) as blockView, and the second is
        // slot 19 (cardview_abnormal_null) as abnormalNullCard. Slot order and argument order
        // differ throughout, so each new view needs a matching entry in both the table and this
        // list.
        super(bindingComponent, root, 0
            , (View) bindings[41]
            , (CardView) bindings[19]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[35]
            , (ImageView) bindings[25]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[39]
            , (NPieChartView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RoundRelativeLayout) bindings[9]
            , (ConstraintLayout) bindings[21]
            , (RoundRelativeLayout) bindings[22]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[40]
            , (NestedScrollView) bindings[4]
            , (MyRefreshLayout) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[38]
            , (TextView) bindings[8]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            );
        // The base constructor assigns contentLayout from slot 1, so its tag can only be cleared
        // after super returns.
        this.contentLayout.setTag(null);
        // The root RelativeLayout is kept only in this subclass, not in the base.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object includeBindingRoot = bindings[2];
        // SearchEmptyBinding.bind wraps the included view in its own binding. When slot 2 is empty
        // the field stays null, so callers must check it before use.
        this.includeBinding = (includeBindingRoot != null) ? SearchEmptyBinding.bind((View) includeBindingRoot) : null;

        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions or variables are bound, so the rebind is just clearing the flag under
            // the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means pending. It is nonzero from construction until the first
            // executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
