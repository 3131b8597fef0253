/*
 * Binds a scrolling layout through a 29-slot mapBindings array. The constructor passes most slots
 * to ScrollReportBinding, keeps slot 0 as rootLayout along with seven included child bindings as
 * its own fields, and wraps slot 9 with SearchEmptyBinding. The seven children are registered as
 * contained bindings, and invalidateAll, executeBindings and hasPendingBindings each go over them
 * in the same order, slots 10 to 16. dirtyFlags tracks only this binding's own pending state.
 * Construction ends in invalidateAll, so a new instance starts with a rebind pending.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class ReportDetailBinding extends ScrollReportBinding {

    /**
     * Each setIncludes call puts exactly one layout under one of parent slots 1 to 7 and sends its
     * binding to one of slots 10 to 16. mr_layout_aver_heart is reused five times, under parents
     * 2, 4, 5, 6 and 7, and lands in slots 11, 13, 14, 15 and 16.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Id lookups fill slots 17 to 28, above the tagged slots 0 to 9 and the include slots 10 to
     * 16.
     */
    public static final SparseIntArray viewIdIndex;
    public final RelativeLayout rootLayout;
    public final SearchEmptyBinding reportHelper;
    public final CircularProgressBinding topModuleItem;
    /**
     * averHeartOne comes from slot 11. averHeartTwo to averHeartFive take slots 13 to 16, because
     * pwItem sits at slot 12.
     */
    public final ChartBaseBinding averHeartOne;
    public final ItemStatusBinding pwItem;
    public final ChartBaseBinding averHeartTwo;
    public final ChartBaseBinding averHeartThree;
    public final ChartBaseBinding averHeartFour;
    public final ChartBaseBinding averHeartFive;
    public long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(29);
        includes.setIncludes(
                1, new String[] {"mr_item_report_topmodule"},
                new int[] {10}, new int[] {R.layout.mr_item_report_topmodule});
        includes.setIncludes(
                2, new String[] {"mr_layout_aver_heart"},
                new int[] {11}, new int[] {R.layout.mr_layout_aver_heart});
        includes.setIncludes(
                3, new String[] {"mr_item_report_pw"},
                new int[] {12}, new int[] {R.layout.mr_item_report_pw});
        includes.setIncludes(
                4, new String[] {"mr_layout_aver_heart"},
                new int[] {13}, new int[] {R.layout.mr_layout_aver_heart});
        includes.setIncludes(
                5, new String[] {"mr_layout_aver_heart"},
                new int[] {14}, new int[] {R.layout.mr_layout_aver_heart});
        includes.setIncludes(
                6, new String[] {"mr_layout_aver_heart"},
                new int[] {15}, new int[] {R.layout.mr_layout_aver_heart});
        includes.setIncludes(
                7, new String[] {"mr_layout_aver_heart"},
                new int[] {16}, new int[] {R.layout.mr_layout_aver_heart});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.swipeRefreshLayout, 17);
        viewIdIndex.put(R.id.nsv, 18);
        viewIdIndex.put(R.id.ll_module, 19);
        viewIdIndex.put(R.id.tv_mr_report_night, 20);
        viewIdIndex.put(R.id.tv_report_item_max, 21);
        viewIdIndex.put(R.id.tv_report_item_min, 22);
        viewIdIndex.put(R.id.tv_report_item_aver, 23);
        viewIdIndex.put(R.id.iv_aver_heart_status, 24);
        viewIdIndex.put(R.id.tv_snore_time, 25);
        viewIdIndex.put(R.id.rl_heart_trend, 26);
        viewIdIndex.put(R.id.tv_recently_trend, 27);
        viewIdIndex.put(R.id.block, 28);
    }

    public ReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, ReportDetailBinding.includes, ReportDetailBinding.viewIdIndex));
    }

    public ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to ScrollReportBinding by position. Neighbouring arguments of the same type,
        // such as the run of RelativeLayouts, can be swapped without a compile error, so this
        // order must follow that constructor's parameter list.
        super(bindingComponent, root, 0
                , (View) bindings[28]
                , (ImageView) bindings[24]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[19]
                , (NestedScrollView) bindings[18]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (MyRefreshLayout) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[25]);
        this.block.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topModuleItem = (CircularProgressBinding) bindings[10];
        // Each child is registered right after it is read, and all of them before invalidateAll at
        // the end, so their rebind requests are routed through this binding.
        setContainedBinding(this.topModuleItem);
        this.averHeartOne = (ChartBaseBinding) bindings[11];
        setContainedBinding(this.averHeartOne);
        this.pwItem = (ItemStatusBinding) bindings[12];
        setContainedBinding(this.pwItem);
        this.averHeartTwo = (ChartBaseBinding) bindings[13];
        setContainedBinding(this.averHeartTwo);
        this.averHeartThree = (ChartBaseBinding) bindings[14];
        setContainedBinding(this.averHeartThree);
        this.averHeartFour = (ChartBaseBinding) bindings[15];
        setContainedBinding(this.averHeartFour);
        this.averHeartFive = (ChartBaseBinding) bindings[16];
        setContainedBinding(this.averHeartFive);
        // Slot 9 is a plain tagged view rather than an include entry, so SearchEmptyBinding.bind
        // wraps it. If that view is absent, reportHelper stays null, and no other method here
        // reads it.
        this.reportHelper = bindings[9] != null ? SearchEmptyBinding.bind((View) bindings[9]) : null;
        this.rlBreathAver.setTag(null);
        this.rlSnoreTimes.setTag(null);
        this.rlBreathnight.setTag(null);
        this.rlItemReportPw.setTag(null);
        this.rlSnoreTime.setTag(null);
        this.rlAntiSnoreTimes.setTag(null);
        this.moduleLayout8.setTag(null);
        setRootTag(root);
        // Starts the binding dirty. Every child slot from 10 to 16 must be present, because
        // invalidateAll calls each child without a null check.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation raised during their
            // execution keeps it set.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.topModuleItem);
        executeBindingsOn(this.averHeartOne);
        executeBindingsOn(this.pwItem);
        executeBindingsOn(this.averHeartTwo);
        executeBindingsOn(this.averHeartThree);
        executeBindingsOn(this.averHeartFour);
        executeBindingsOn(this.averHeartFive);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first dirty child. For example, if pwItem is dirty, averHeartTwo to
        // averHeartFive are never checked.
        if (topModuleItem.hasPendingBindings()) {
            return true;
        }
        if (averHeartOne.hasPendingBindings()) {
            return true;
        }
        if (pwItem.hasPendingBindings()) {
            return true;
        }
        if (averHeartTwo.hasPendingBindings()) {
            return true;
        }
        if (averHeartThree.hasPendingBindings()) {
            return true;
        }
        if (averHeartFour.hasPendingBindings()) {
            return true;
        }
        if (averHeartFive.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending to hasPendingBindings, and executeBindings resets it
            // to 0.
            this.dirtyFlags = 1;
        }
        topModuleItem.invalidateAll();
        averHeartOne.invalidateAll();
        pwItem.invalidateAll();
        averHeartTwo.invalidateAll();
        averHeartThree.invalidateAll();
        averHeartFour.invalidateAll();
        averHeartFive.invalidateAll();
        // A single rebind request is made after all seven children are flagged. The library checks
        // hasPendingBindings before it calls executeBindings.
        requestRebind();
    }
}
