/*
 * Binds its layout to ReportModuleBaseBinding through a 29-slot array. The static tables tell
 * mapBindings where each tagged view, id-matched view and included layout lands. The constructor
 * passes most slots to the superclass, registers the ten included bindings as children and keeps
 * slots 0 to 4 as its own RelativeLayout fields. One dirtyFlags value, guarded by this object's
 * monitor, records pending work: invalidateAll sets it and flags every child, executeBindings
 * clears it and runs every child, and hasPendingBindings is true while it or any child is dirty.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class ReportAbnormalBinding extends ReportModuleBaseBinding {

    /**
     * Each setIncludes call names a parent slot, the layouts included inside that parent, and the
     * slots their bindings go to. For example, mr_layout_compliance_rate inside the view at slot 1
     * lands in slot 10, which the constructor passes on as includeComplianceRate.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Ids map to slots 18 to 28, so views found by id never share a slot with the tagged slots 0
     * to 7 or the include slots 8 to 17.
     */
    public static final SparseIntArray viewIdIndex;
    public final RelativeLayout rlChartOne;
    public final RelativeLayout rlChartTwo;
    public final RelativeLayout rlChartThree;
    public final RelativeLayout rlChartFour;
    public final RelativeLayout rlChartFive;
    public final SearchEmptyBinding reportHelper;
    /**
     * A nonzero value means a rebind is pending. The -1 initializer is replaced by invalidateAll
     * before the constructor returns, and every read or write happens under synchronized (this).
     */
    public long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(29);
        includes.setIncludes(
                1, new String[] {"mr_layout_module_tipname", "mr_layout_barchart_month", "mr_layout_compliance_rate"},
                new int[] {8, 9, 10}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_barchart_month,
                R.layout.mr_layout_compliance_rate});
        includes.setIncludes(
                2, new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"},
                new int[] {11, 12}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
        includes.setIncludes(
                3, new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"},
                new int[] {13, 14}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
        includes.setIncludes(
                4, new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"},
                new int[] {15, 16}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
        includes.setIncludes(
                5, new String[] {"mr_layout_chartview_month"},
                new int[] {17}, new int[] {R.layout.mr_layout_chartview_month});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.swipeRefreshLayout, 18);
        viewIdIndex.put(R.id.ll_module, 19);
        viewIdIndex.put(R.id.rl_abnormal_null, 20);
        viewIdIndex.put(R.id.null_title, 21);
        viewIdIndex.put(R.id.iv_abnormal_null, 22);
        viewIdIndex.put(R.id.tv_abnormal_null, 23);
        viewIdIndex.put(R.id.rl_abnormal_null_anti_snore, 24);
        viewIdIndex.put(R.id.null_title2, 25);
        viewIdIndex.put(R.id.iv_abnormal_null_anti_snore, 26);
        viewIdIndex.put(R.id.tv_abnormal_null_anti_snore, 27);
        viewIdIndex.put(R.id.block, 28);
    }

    public ReportAbnormalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, ReportAbnormalBinding.includes, ReportAbnormalBinding.viewIdIndex));
    }

    public ReportAbnormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable child fields. Positions follow the superclass list,
        // so the chart slots are not in numeric order: includeLayoutAntiSnore is 17, includeLayoutBreathpw 14, includeLayoutHeartchange
        // 12.
        super(bindingComponent, root, 10
                , (View) bindings[28]
                , (SleepReportBaseBinding) bindings[10]
                , (SleepChartBaseBinding) bindings[17]
                , (SleepChartBaseBinding) bindings[14]
                , (SleepChartBaseBinding) bindings[12]
                , (SleepChartBaseBinding) bindings[16]
                , (BarChartModuleBaseBinding) bindings[9]
                , (TextItemBinding) bindings[8]
                , (TextItemBinding) bindings[11]
                , (TextItemBinding) bindings[13]
                , (TextItemBinding) bindings[15]
                , (ImageView) bindings[22]
                , (ImageView) bindings[26]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[5]
                , (MyRefreshLayout) bindings[18]
                , (TextView) bindings[23]
                , (TextView) bindings[27]);
        // Each child is registered before invalidateAll runs at the end, so the children's rebind
        // requests are routed up to this binding. These calls must stay ahead of that call.
        setContainedBinding(this.includeComplianceRate);
        setContainedBinding(this.includeLayoutAntiSnore);
        setContainedBinding(this.includeLayoutBreathpw);
        setContainedBinding(this.includeLayoutHeartchange);
        setContainedBinding(this.includeLayoutSnore);
        setContainedBinding(this.includeStatictis);
        setContainedBinding(this.titleCompare);
        setContainedBinding(this.titleDistribution);
        setContainedBinding(this.titleStability);
        setContainedBinding(this.titleSnore);
        // Slots 0 to 7 are filled from view tags rather than by id, so the tag is cleared on each
        // one kept as a field. The superclass fields rlAbnormalNull (slot 6) and rlThree (slot 5)
        // get the same treatment.
        this.rlAbnormalNull.setTag(null);
        // Slots 1 to 5 are the parents named by the include table. Slot 1 holds includes 8 to 10,
        // slots 2 to 4 hold two each, and slot 5 holds 17. Slot 0 is not a parent.
        this.rlChartOne = (RelativeLayout) bindings[0];
        this.rlChartOne.setTag(null);
        this.rlChartTwo = (RelativeLayout) bindings[1];
        this.rlChartTwo.setTag(null);
        this.rlChartThree = (RelativeLayout) bindings[2];
        this.rlChartThree.setTag(null);
        this.rlChartFour = (RelativeLayout) bindings[3];
        this.rlChartFour.setTag(null);
        this.rlChartFive = (RelativeLayout) bindings[4];
        this.rlChartFive.setTag(null);
        // Slot 7 is a plain view, not an include entry, so SearchEmptyBinding.bind wraps it here.
        // If the layout lacks that view, reportHelper stays null, and no method in this class
        // reads it.
        this.reportHelper = bindings[7] != null ? SearchEmptyBinding.bind((View) bindings[7]) : null;
        this.rlThree.setTag(null);
        setRootTag(root);
        // Starts the binding dirty. All ten child slots must be non-null, because invalidateAll
        // dereferences each child without a check.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation raised while they
            // execute leaves it set rather than lost.
            this.dirtyFlags = 0;
        }
        // Children run in include-slot order, 8 through 17: titleCompare is slot 8,
        // includeStatictis is 9, and so on up to includeLayoutAntiSnore at 17.
        executeBindingsOn(this.titleCompare);
        executeBindingsOn(this.includeStatictis);
        executeBindingsOn(this.includeComplianceRate);
        executeBindingsOn(this.titleDistribution);
        executeBindingsOn(this.includeLayoutHeartchange);
        executeBindingsOn(this.titleStability);
        executeBindingsOn(this.includeLayoutBreathpw);
        executeBindingsOn(this.titleSnore);
        executeBindingsOn(this.includeLayoutSnore);
        executeBindingsOn(this.includeLayoutAntiSnore);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flag is read under the lock. Child checks run after the lock is
        // released and stop at the first dirty child, so if titleCompare is dirty the other nine
        // are never asked.
        if (titleCompare.hasPendingBindings()) {
            return true;
        }
        if (includeStatictis.hasPendingBindings()) {
            return true;
        }
        if (includeComplianceRate.hasPendingBindings()) {
            return true;
        }
        if (titleDistribution.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutHeartchange.hasPendingBindings()) {
            return true;
        }
        if (titleStability.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutBreathpw.hasPendingBindings()) {
            return true;
        }
        if (titleSnore.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutSnore.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutAntiSnore.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending in hasPendingBindings, and executeBindings resets
            // it to 0.
            this.dirtyFlags = 1024;
        }
        titleCompare.invalidateAll();
        includeStatictis.invalidateAll();
        includeComplianceRate.invalidateAll();
        titleDistribution.invalidateAll();
        includeLayoutHeartchange.invalidateAll();
        titleStability.invalidateAll();
        includeLayoutBreathpw.invalidateAll();
        titleSnore.invalidateAll();
        includeLayoutSnore.invalidateAll();
        includeLayoutAntiSnore.invalidateAll();
        // One rebind request covers this binding and all ten children. The library consults
        // hasPendingBindings before it calls executeBindings.
        requestRebind();
    }
}
