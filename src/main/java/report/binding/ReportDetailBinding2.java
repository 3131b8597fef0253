/*
 * Binds the report detail screen. mapBindings walks the root into 22 slots, using sIncludes for
 * the layouts included in containers 1 to 5 and sViewsWithIds for three views found by id. The
 * second constructor then casts the slots into base fields and six item layouts. All eleven
 * included bindings are registered as contained, and invalidateAll, hasPendingBindings and
 * executeBindings reach them in one fixed order after handling this binding's own flag.
 * blockBinding is bound separately and stays outside that cycle.
 */
package report.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class ReportDetailBinding2 extends ReportDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot count given to mapBindings. Each setIncludes call names a
        // container slot, its include tags, the slots the included bindings fill, and their
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Container slot 1 (itemLayout2) yields three bindings: slot 8 becomes
        // nervousChartBinding1, slot 9 becomes includeStatictis and slot 10 becomes
        // includeComplianceRate.
        sIncludes.setIncludes(1,
            new String[] {"mr_layout_module_tipname","mr_layout_barchart_month","mr_layout_compliance_rate"},
            new int[] {8,9,10},
            new int[] {R.layout.mr_layout_module_tipname,R.layout.mr_layout_barchart_month,R.layout.mr_layout_compliance_rate});
        // Containers 2 to 5 each pair a mr_layout_module_tipname include with a
        // mr_layout_m_nervous_chart include. For example, container 3 gives nervousChartBinding3
        // at slot 13 and includeLayoutYjsjxt at slot 14.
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
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.ll_module, 20);
        sViewsWithIds.put(R.id.block, 21);
    }
    /**
     * invalidateAll sets this to 0x800 (bit 11). Any non-zero value keeps hasPendingBindings true
     * until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout itemLayout1;
    @NonNull
    public final RelativeLayout itemLayout2;
    @NonNull
    public final RelativeLayout itemLayout3;
    @NonNull
    public final RelativeLayout itemLayout4;
    @NonNull
    public final RelativeLayout itemLayout5;
    @NonNull
    public final RelativeLayout itemLayout6;
    /**
     * Nullable because it is bound only when slot 7, which has no include or id entry, holds a
     * view. It is never passed to invalidateAll, hasPendingBindings or executeBindings here.
     */
    @Nullable
    public final SearchEmptyBinding blockBinding;

    public ReportDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ReportDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds the wrong type, the casts throw ClassCastException before any field is
        // set.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[21]
            , (SleepReportBaseBinding) bindings[10]
            , (ModuleChartBaseBinding) bindings[12]
            , (ModuleChartBaseBinding) bindings[16]
            , (ModuleChartBaseBinding) bindings[18]
            , (ModuleChartBaseBinding) bindings[14]
            , (BarChartModuleBaseBinding) bindings[9]
            , (TextItemBinding) bindings[8]
            , (TextItemBinding) bindings[11]
            , (TextItemBinding) bindings[13]
            , (TextItemBinding) bindings[15]
            , (TextItemBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[19]
            );
        // Marks this binding as the container of each included binding, so their pending work is
        // run from this binding's executeBindings.
        this.setContainedBinding(this.includeComplianceRate);
        this.setContainedBinding(this.includeLayoutXxggw);
        this.setContainedBinding(this.includeLayoutXxgsj);
        this.setContainedBinding(this.includeLayoutXzzzsj);
        this.setContainedBinding(this.includeLayoutYjsjxt);
        this.setContainedBinding(this.includeStatictis);
        this.setContainedBinding(this.nervousChartBinding1);
        this.setContainedBinding(this.nervousChartBinding2);
        this.setContainedBinding(this.nervousChartBinding3);
        this.setContainedBinding(this.nervousChartBinding4);
        this.setContainedBinding(this.nervousChartBinding5);
        this.detailLayout.setTag(null);
        // Slots 0 to 5 become itemLayout1 to itemLayout6. Slots 1 to 5 are the include containers
        // set up in sIncludes.
        this.itemLayout1 = (RelativeLayout) bindings[0];
        this.itemLayout1.setTag(null);
        this.itemLayout2 = (RelativeLayout) bindings[1];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (RelativeLayout) bindings[2];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (RelativeLayout) bindings[3];
        this.itemLayout4.setTag(null);
        this.itemLayout5 = (RelativeLayout) bindings[4];
        this.itemLayout5.setTag(null);
        this.itemLayout6 = (RelativeLayout) bindings[5];
        this.itemLayout6.setTag(null);
        this.blockBinding = bindings[7] != null ? SearchEmptyBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // Must come last, because it calls invalidateAll on every contained binding field. Called
        // any earlier, it would dereference null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated after this binding's own flag is set and before
        // requestRebind, so the scheduled pass finds all of them dirty.
        nervousChartBinding1.invalidateAll();
        includeStatictis.invalidateAll();
        includeComplianceRate.invalidateAll();
        nervousChartBinding2.invalidateAll();
        includeLayoutXxggw.invalidateAll();
        nervousChartBinding3.invalidateAll();
        includeLayoutYjsjxt.invalidateAll();
        nervousChartBinding4.invalidateAll();
        includeLayoutXxgsj.invalidateAll();
        nervousChartBinding5.invalidateAll();
        includeLayoutXzzzsj.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag first, under the lock, and then the children in
        // invalidateAll's order, returning at the first pending one. A false result therefore
        // means this binding and all eleven children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nervousChartBinding1.hasPendingBindings()) {
            return true;
        }
        if (includeStatictis.hasPendingBindings()) {
            return true;
        }
        if (includeComplianceRate.hasPendingBindings()) {
            return true;
        }
        if (nervousChartBinding2.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutXxggw.hasPendingBindings()) {
            return true;
        }
        if (nervousChartBinding3.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutYjsjxt.hasPendingBindings()) {
            return true;
        }
        if (nervousChartBinding4.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutXxgsj.hasPendingBindings()) {
            return true;
        }
        if (nervousChartBinding5.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutXzzzsj.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the children run, so an invalidateAll during the pass sets it
        // again and schedules another rebind. No views of this binding are updated directly; the
        // pass only runs each contained binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(nervousChartBinding1);
        executeBindingsOn(includeStatictis);
        executeBindingsOn(includeComplianceRate);
        executeBindingsOn(nervousChartBinding2);
        executeBindingsOn(includeLayoutXxggw);
        executeBindingsOn(nervousChartBinding3);
        executeBindingsOn(includeLayoutYjsjxt);
        executeBindingsOn(nervousChartBinding4);
        executeBindingsOn(includeLayoutXxgsj);
        executeBindingsOn(nervousChartBinding5);
        executeBindingsOn(includeLayoutXzzzsj);
    }
}
