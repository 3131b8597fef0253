/*
 * Binds the month report's HRV and stress page and runs the rebinding of the thirteen binding
 * layouts included in it. The static tables tell mapBindings where each include's binding and each
 * view with an id goes in a 31-slot array. The constructor copies those slots into the public
 * fields and wraps the four plain layouts with their view bindings. invalidateAll,
 * hasPendingBindings and executeBindings each pass straight through to the thirteen child
 * bindings, while mDirtyFlags, guarded by this object's lock, records whether this binding itself
 * still owes a rebind.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

/**
 * Binding for the month report's HRV and stress page (mr_fm_hrvreport_m, HrvReportM): 31 slots. Slots
 * 1 to 7 are the parents of included binding layouts, whose bindings take slots 8 to 20 (the section
 * titles, the days bar, the compliance rate and the four distribution charts); the views with ids
 * take 21 to 30, the two chart blocks and the two tables (plain layouts) bound from their roots.
 */
public class HrvReportBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count and must match the size passed to mapBindings in the public
        // constructor, since both tables index into that same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The three arrays are parallel: position i of each gives an included layout's tag name,
        // the slot its binding lands in and its layout resource, all for includes whose parent
        // view is slot 1; for example, mr_layout_barchart_month goes to slot 9.
        sIncludes.setIncludes(1,
            new String[] {"mr_layout_module_tipname","mr_layout_barchart_month","mr_layout_compliance_rate"},
            new int[] {8,9,10},
            new int[] {R.layout.mr_layout_module_tipname,R.layout.mr_layout_barchart_month,R.layout.mr_layout_compliance_rate});
        // Parents 2 to 5 share one pattern, a title include followed by a chart include, so each
        // section's title and chart take consecutive slots: 11-12, 13-14, 15-16 and 17-18.
        sIncludes.setIncludes(2,
            new String[] {"mr_layout_module_tipname","mr_layout_m_nervous_chart"},
            new int[] {11,12},
            new int[] {R.layout.mr_layout_module_tipname,R.layout.mr_layout_m_nervous_chart});
        sIncludes.setIncludes(3,
            new String[] {"mr_layout_module_tipname","mr_layout_m_nervous_chart"},
            new int[] {13,14},
            new int[] {R.layout.mr_layout_module_tipname,R.layout.mr_layout_m_nervous_chart});
        sIncludes.setIncludes(4,
            new String[] {"mr_layout_module_tipname","mr_layout_m_nervous_chart"},
            new int[] {15,16},
            new int[] {R.layout.mr_layout_module_tipname,R.layout.mr_layout_m_nervous_chart});
        sIncludes.setIncludes(5,
            new String[] {"mr_layout_module_tipname","mr_layout_m_nervous_chart"},
            new int[] {17,18},
            new int[] {R.layout.mr_layout_module_tipname,R.layout.mr_layout_m_nervous_chart});
        sIncludes.setIncludes(6,
            new String[] {"mr_layout_module_tipname"},
            new int[] {19},
            new int[] {R.layout.mr_layout_module_tipname});
        sIncludes.setIncludes(7,
            new String[] {"mr_layout_module_tipname"},
            new int[] {20},
            new int[] {R.layout.mr_layout_module_tipname});
        // Maps a view id to its slot; the order of the puts does not matter because lookups are by
        // id, which is why slot 30 can be put before 26 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutnone, 21);
        sViewsWithIds.put(R.id.ll_module, 22);
        sViewsWithIds.put(R.id.tv_last_month_old, 23);
        sViewsWithIds.put(R.id.ll_new_version, 24);
        sViewsWithIds.put(R.id.ll_hrv_chart, 25);
        sViewsWithIds.put(R.id.block, 30);
        // Slots 26 to 29 receive the root view of a plain layout rather than a binding, and the
        // constructor wraps each with that layout's own bind method.
        sViewsWithIds.put(R.id.include_layout_yjpj, 26);
        sViewsWithIds.put(R.id.include_hrv_compare, 27);
        sViewsWithIds.put(R.id.include_layout_ylzt, 28);
        sViewsWithIds.put(R.id.include_stress_status, 29);
    }

    // views
    @NonNull
    public final TextItemBinding includeTitle1;
    @NonNull
    public final BarChartModuleBaseBinding includeStatictis;
    @NonNull
    public final SleepReportBaseBinding includeComplianceRate;
    @NonNull
    public final TextItemBinding includeTitle2;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutXxggw;
    @NonNull
    public final TextItemBinding includeTitle3;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutYjsjxt;
    @NonNull
    public final TextItemBinding includeTitle4;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutXxgsj;
    @NonNull
    public final TextItemBinding includeTitle5;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutXzzzsj;
    @NonNull
    public final TextItemBinding includeTitle6;
    @NonNull
    public final TextItemBinding includeTitle7;
    @NonNull
    public final android.widget.TextView layoutnone;
    @NonNull
    public final android.widget.LinearLayout llModule;
    @NonNull
    public final android.widget.TextView tvLastMonthOld;
    @NonNull
    public final android.widget.LinearLayout llNewVersion;
    @NonNull
    public final android.widget.LinearLayout llHrvChart;
    @NonNull
    public final android.view.View block;
    @NonNull
    public final HrvChartItemBinding includeLayoutYjpj;
    @NonNull
    public final HrvCompareTableBinding includeHrvCompare;
    @NonNull
    public final HrvChartItemBinding includeLayoutYlzt;
    @NonNull
    public final StressStatusTableBinding includeStressStatus;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to one bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 31-element array: the root goes to
     * slot 0, each include's binding to its slot and each listed id to its slot, and the other
     * constructor reads that array.
     */
    public HrvReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the inflated layout matches the tables above; a view at a slot with
     * another type fails here with ClassCastException.
     */
    public HrvReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per contained binding.
        super(bindingComponent, root, 13);
        this.includeTitle1 = (TextItemBinding) bindings[8];
        this.includeStatictis = (BarChartModuleBaseBinding) bindings[9];
        this.includeComplianceRate = (SleepReportBaseBinding) bindings[10];
        this.includeTitle2 = (TextItemBinding) bindings[11];
        this.includeLayoutXxggw = (ModuleChartBaseBinding) bindings[12];
        this.includeTitle3 = (TextItemBinding) bindings[13];
        this.includeLayoutYjsjxt = (ModuleChartBaseBinding) bindings[14];
        this.includeTitle4 = (TextItemBinding) bindings[15];
        this.includeLayoutXxgsj = (ModuleChartBaseBinding) bindings[16];
        this.includeTitle5 = (TextItemBinding) bindings[17];
        this.includeLayoutXzzzsj = (ModuleChartBaseBinding) bindings[18];
        this.includeTitle6 = (TextItemBinding) bindings[19];
        this.includeTitle7 = (TextItemBinding) bindings[20];
        this.layoutnone = (android.widget.TextView) bindings[21];
        this.llModule = (android.widget.LinearLayout) bindings[22];
        this.tvLastMonthOld = (android.widget.TextView) bindings[23];
        this.llNewVersion = (android.widget.LinearLayout) bindings[24];
        this.llHrvChart = (android.widget.LinearLayout) bindings[25];
        this.block = (android.view.View) bindings[30];
        this.includeLayoutYjpj = HrvChartItemBinding.bind((View) bindings[26]);
        this.includeHrvCompare = HrvCompareTableBinding.bind((View) bindings[27]);
        this.includeLayoutYlzt = HrvChartItemBinding.bind((View) bindings[28]);
        // StressStatusTableBinding.bind throws NullPointerException naming the first cell id it
        // cannot find under the slot-29 view, so this constructor fails if that table layout loses
        // a cell.
        this.includeStressStatus = StressStatusTableBinding.bind((View) bindings[29]);
        // Once a child is contained, its own rebind requests are forwarded to this binding, and
        // the child is then run through executeBindingsOn in this binding's pass.
        this.setContainedBinding(this.includeTitle1);
        this.setContainedBinding(this.includeStatictis);
        this.setContainedBinding(this.includeComplianceRate);
        this.setContainedBinding(this.includeTitle2);
        this.setContainedBinding(this.includeLayoutXxggw);
        this.setContainedBinding(this.includeTitle3);
        this.setContainedBinding(this.includeLayoutYjsjxt);
        this.setContainedBinding(this.includeTitle4);
        this.setContainedBinding(this.includeLayoutXxgsj);
        this.setContainedBinding(this.includeTitle5);
        this.setContainedBinding(this.includeLayoutXzzzsj);
        this.setContainedBinding(this.includeTitle6);
        this.setContainedBinding(this.includeTitle7);
        // Slot 0 is the root; its tag, which mapBindings read, is cleared, and setRootTag stores
        // this binding on root so the binding can be got back from the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it touches every child field, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is 1 << 13, the first bit above the 13 local-field bits reserved in the super
            // call, so it marks a full rebind without taking any child's bit.
            mDirtyFlags = 0x2000L;
        }
        // The children are invalidated too, so each has work pending when executeBindings reaches
        // it.
        includeTitle1.invalidateAll();
        includeStatictis.invalidateAll();
        includeComplianceRate.invalidateAll();
        includeTitle2.invalidateAll();
        includeLayoutXxggw.invalidateAll();
        includeTitle3.invalidateAll();
        includeLayoutYjsjxt.invalidateAll();
        includeTitle4.invalidateAll();
        includeLayoutXxgsj.invalidateAll();
        includeTitle5.invalidateAll();
        includeLayoutXzzzsj.invalidateAll();
        includeTitle6.invalidateAll();
        includeTitle7.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before it
        // runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the same lock that invalidateAll and executeBindings
            // write it under; the children are asked outside the lock because each guards its own
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first pending child, so the result is true if this binding or any
        // of the thirteen children still owes a rebind, and false only when all fourteen are
        // clean.
        if (includeTitle1.hasPendingBindings()) {
            return true;
        }
        if (includeStatictis.hasPendingBindings()) {
            return true;
        }
        if (includeComplianceRate.hasPendingBindings()) {
            return true;
        }
        if (includeTitle2.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutXxggw.hasPendingBindings()) {
            return true;
        }
        if (includeTitle3.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutYjsjxt.hasPendingBindings()) {
            return true;
        }
        if (includeTitle4.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutXxgsj.hasPendingBindings()) {
            return true;
        }
        if (includeTitle5.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutXzzzsj.hasPendingBindings()) {
            return true;
        }
        if (includeTitle6.hasPendingBindings()) {
            return true;
        }
        if (includeTitle7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so an invalidateAll that arrives
            // during the pass sets the bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass consists only of running each
        // child's pending bindings in field order.
        executeBindingsOn(includeTitle1);
        executeBindingsOn(includeStatictis);
        executeBindingsOn(includeComplianceRate);
        executeBindingsOn(includeTitle2);
        executeBindingsOn(includeLayoutXxggw);
        executeBindingsOn(includeTitle3);
        executeBindingsOn(includeLayoutYjsjxt);
        executeBindingsOn(includeTitle4);
        executeBindingsOn(includeLayoutXxgsj);
        executeBindingsOn(includeTitle5);
        executeBindingsOn(includeLayoutXzzzsj);
        executeBindingsOn(includeTitle6);
        executeBindingsOn(includeTitle7);
    }
}
