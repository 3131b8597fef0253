/*
 * Binds the module report layout, where five module containers, slots 1 to 5, hold eleven included
 * sub-layouts: a title item layout in each, plus one or two chart, statistics or sleep
 * sub-layouts. The static tables give mapBindings the 22-slot shape. The constructor casts slots
 * into the base class fields and registers each include as a contained binding. invalidateAll,
 * executeBindings and hasPendingBindings then fan out over those eleven children in one fixed
 * order, while a separately bound search-empty view from slot 7 stays outside that fan-out.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class ModuleReportBinding extends ReportBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1 (rlModule2) holds three includes, title item, monthly bar chart and compliance
        // rate, whose bindings go to slots 8, 9 and 10; each later call does the same for one
        // container with two includes.
        sIncludes.setIncludes(
            1,
            new String[] {"mr_layout_module_tipname", "mr_layout_barchart_month", "mr_layout_compliance_rate"},
            new int[] {8, 9, 10},
            new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_barchart_month, R.layout.mr_layout_compliance_rate});
        sIncludes.setIncludes(
            2,
            new String[] {"mr_layout_module_tipname", "mr_layout_sleep_start_end"},
            new int[] {11, 12},
            new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_sleep_start_end});
        // Slots 3 and 5 both include mr_layout_chartview_month, so the two SleepChartBaseBinding
        // objects in slots 14 and 18 come from the same layout file.
        sIncludes.setIncludes(
            3,
            new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"},
            new int[] {13, 14},
            new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
        sIncludes.setIncludes(
            4,
            new String[] {"mr_layout_module_tipname", "mr_layout_sleep_deep_shallow"},
            new int[] {15, 16},
            new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_sleep_deep_shallow});
        sIncludes.setIncludes(
            5,
            new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"},
            new int[] {17, 18},
            new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
        // Only three views are found by id, slots 19 to 21; slots 0 to 7 are absent from this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.ll_module, 20);
        sViewsWithIds.put(R.id.block, 21);
    }
    // views
    public final SearchEmptyBinding includeBinding;
    public final android.widget.RelativeLayout rlModule1;
    public final android.widget.RelativeLayout rlModule2;
    public final android.widget.RelativeLayout rlModule3;
    public final android.widget.RelativeLayout rlModule4;
    public final android.widget.RelativeLayout rlModule5;
    public final android.widget.RelativeLayout rlModule6;

    public ModuleReportBinding(DataBindingComponent bindingComponent, View root) {
        // 22 matches IncludedLayouts(22) and is one above the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ModuleReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is one local field per included binding in slots 8 to 18. As an example of the
        // positional casts, slots 8, 11, 13, 15 and 17, all mr_layout_module_tipname includes,
        // each become a TextItemBinding, while slot 16 becomes the TwoMoonBaseBinding.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[21]
            , (report.binding.SleepReportBaseBinding) bindings[10]
            , (report.binding.TwoMoonBaseBinding) bindings[16]
            , (report.binding.SleepChartBaseBinding) bindings[14]
            , (report.binding.SleepChartBaseBinding) bindings[18]
            , (report.binding.IconTextBaseBinding) bindings[12]
            , (report.binding.BarChartModuleBaseBinding) bindings[9]
            , (report.binding.TextItemBinding) bindings[8]
            , (report.binding.TextItemBinding) bindings[11]
            , (report.binding.TextItemBinding) bindings[13]
            , (report.binding.TextItemBinding) bindings[15]
            , (report.binding.TextItemBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[19]
            );
        // Every include is registered as contained before the invalidateAll that ends the
        // constructor, so child rebinds requested from then on are routed through this parent.
        setContainedBinding(this.includeComplianceRate);
        setContainedBinding(this.includeLayoutSleepDeepShallow);
        setContainedBinding(this.includeLayoutSleepduring);
        setContainedBinding(this.includeLayoutSleepeffencient);
        setContainedBinding(this.includeSleepStartEnd);
        setContainedBinding(this.includeStatictis);
        setContainedBinding(this.itemBinding1);
        setContainedBinding(this.itemBinding2);
        setContainedBinding(this.itemBinding3);
        setContainedBinding(this.itemBinding4);
        setContainedBinding(this.itemBinding5);
        // llBottom is a base class field; its mapping tag is reset like those of the module
        // containers below.
        this.llBottom.setTag(null);
        // rlModule1 is slot 0, the root; rlModule2 to rlModule6 are slots 1 to 5, the include
        // containers.
        this.rlModule1 = (android.widget.RelativeLayout) bindings[0];
        this.rlModule1.setTag(null);
        this.rlModule2 = (android.widget.RelativeLayout) bindings[1];
        this.rlModule2.setTag(null);
        this.rlModule3 = (android.widget.RelativeLayout) bindings[2];
        this.rlModule3.setTag(null);
        this.rlModule4 = (android.widget.RelativeLayout) bindings[3];
        this.rlModule4.setTag(null);
        this.rlModule5 = (android.widget.RelativeLayout) bindings[4];
        this.rlModule5.setTag(null);
        this.rlModule6 = (android.widget.RelativeLayout) bindings[5];
        this.rlModule6.setTag(null);
        // Slot 7 is bound through SearchEmptyBinding.bind instead of as a contained binding, so
        // none of this class's invalidate, execute or pending checks reach it. When slot 7 is
        // empty, includeBinding is null and callers must check for that.
        this.includeBinding = (bindings[7] != null) ? SearchEmptyBinding.bind((View) bindings[7]) : null;
        setRootTag(root);
        // Replaces the flag's all-ones start value with 0x800 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children are rebound in a fixed order in which each itemBinding is followed by the
        // sub-layouts after it. Each child is dereferenced with no null check, so all eleven must
        // exist.
        executeBindingsOn(itemBinding1);
        executeBindingsOn(includeStatictis);
        executeBindingsOn(includeComplianceRate);
        executeBindingsOn(itemBinding2);
        executeBindingsOn(includeSleepStartEnd);
        executeBindingsOn(itemBinding3);
        executeBindingsOn(includeLayoutSleepduring);
        executeBindingsOn(itemBinding4);
        executeBindingsOn(includeLayoutSleepDeepShallow);
        executeBindingsOn(itemBinding5);
        executeBindingsOn(includeLayoutSleepeffencient);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first child reporting pending work, so later children are not queried
        // once one is dirty.
        if (itemBinding1.hasPendingBindings()) {
            return true;
        }
        if (includeStatictis.hasPendingBindings()) {
            return true;
        }
        if (includeComplianceRate.hasPendingBindings()) {
            return true;
        }
        if (itemBinding2.hasPendingBindings()) {
            return true;
        }
        if (includeSleepStartEnd.hasPendingBindings()) {
            return true;
        }
        if (itemBinding3.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutSleepduring.hasPendingBindings()) {
            return true;
        }
        if (itemBinding4.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutSleepDeepShallow.hasPendingBindings()) {
            return true;
        }
        if (itemBinding5.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutSleepeffencient.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is 1 << 11, the first bit past the eleven local field bits 0 to 10, and
                // marks a full invalidation.
                mDirtyFlags = 0x800L;
        }
        // Each child is invalidated as well, so one call refreshes all eleven sub-layouts ahead of
        // the single requestRebind below.
        itemBinding1.invalidateAll();
        includeStatictis.invalidateAll();
        includeComplianceRate.invalidateAll();
        itemBinding2.invalidateAll();
        includeSleepStartEnd.invalidateAll();
        itemBinding3.invalidateAll();
        includeLayoutSleepduring.invalidateAll();
        itemBinding4.invalidateAll();
        includeLayoutSleepDeepShallow.invalidateAll();
        itemBinding5.invalidateAll();
        includeLayoutSleepeffencient.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
