/*
 * Binds the report fragment screen. mapBindings walks the root into 22 slots, where sIncludes
 * attaches one include to each of containers 1 to 6 and sViewsWithIds places seven views found by
 * id. The second constructor casts the slots into base fields and six included bindings, each
 * registered as contained. invalidateAll, hasPendingBindings and executeBindings handle this
 * binding's own flag first and then those six in one fixed order, while blockBinding, built from
 * slot 8, stays outside that cycle.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.report.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class ReportFragmentBinding extends ReportFragmentBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (itemLayoutE) gets mr_item_report_topmodule at slot 9, and slot 2
        // (moduleContainerLayout) gets mr_item_report_pw at slot 10. Slots 3 to 6 (itemLayoutA to
        // itemLayoutD) get one mr_layout_aver_heart each, at slots 11 to 14.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"mr_item_report_topmodule"}, new int[]{9},
                new int[]{R.layout.mr_item_report_topmodule});
        sIncludes.setIncludes(2, new String[]{"mr_item_report_pw"}, new int[]{10},
                new int[]{R.layout.mr_item_report_pw});
        sIncludes.setIncludes(3, new String[]{"mr_layout_aver_heart"}, new int[]{11},
                new int[]{R.layout.mr_layout_aver_heart});
        sIncludes.setIncludes(4, new String[]{"mr_layout_aver_heart"}, new int[]{12},
                new int[]{R.layout.mr_layout_aver_heart});
        sIncludes.setIncludes(5, new String[]{"mr_layout_aver_heart"}, new int[]{13},
                new int[]{R.layout.mr_layout_aver_heart});
        sIncludes.setIncludes(6, new String[]{"mr_layout_aver_heart"}, new int[]{14},
                new int[]{R.layout.mr_layout_aver_heart});
        // Slots 17 to 20 become systemItemText1 to systemItemText4, and slot 21 becomes blockView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.ll_module, 16);
        sViewsWithIds.put(R.id.tv_mr_system_item1, 17);
        sViewsWithIds.put(R.id.tv_mr_system_item2, 18);
        sViewsWithIds.put(R.id.tv_mr_system_item3, 19);
        sViewsWithIds.put(R.id.tv_mr_system_item4, 20);
        sViewsWithIds.put(R.id.block, 21);
    }

    @NonNull
    public final RelativeLayout blockLayout;
    @NonNull
    public final CircularProgressBinding topModuleBinding;
    @NonNull
    public final ItemStatusBinding reportPwBinding;
    @NonNull
    public final ChartBaseBinding averageHeartBinding1;
    @NonNull
    public final ChartBaseBinding averageHeartBinding2;
    @NonNull
    public final ChartBaseBinding averageHeartBinding3;
    @NonNull
    public final ChartBaseBinding averageHeartBinding4;
    /**
     * Nullable because slot 8 has neither an include nor an id entry above, so it holds a view
     * only if mapBindings found one there.
     */
    @Nullable
    public final SearchEmptyBinding blockBinding;
    public long mDirtyFlags = -1L;

    public ReportFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes,
        sViewsWithIds));
    }

    public ReportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are positional: slot 7 becomes topModuleLayout and slot 1 becomes
        // itemLayoutE. This order must track the base constructor, not ascending slot numbers.
        super(bindingComponent, root, 0, (View) bindings[21], (RelativeLayout) bindings[7],
        (LinearLayout) bindings[16], (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3], (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[5], (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[1], (MyRefreshLayout) bindings[15],
        (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19],
        (TextView) bindings[20]);
        this.topModuleLayout.setTag(null);
        // Slot 0 becomes blockLayout, a subclass field separate from the base's blockView in slot
        // 21.
        this.blockLayout = (RelativeLayout) bindings[0];
        this.blockLayout.setTag(null);
        // Each included binding is cast from its slot and registered as contained right away, so
        // this binding runs its pending work.
        this.topModuleBinding = (CircularProgressBinding) bindings[9];
        setContainedBinding(this.topModuleBinding);
        this.reportPwBinding = (ItemStatusBinding) bindings[10];
        setContainedBinding(this.reportPwBinding);
        this.averageHeartBinding1 = (ChartBaseBinding) bindings[11];
        setContainedBinding(this.averageHeartBinding1);
        this.averageHeartBinding2 = (ChartBaseBinding) bindings[12];
        setContainedBinding(this.averageHeartBinding2);
        this.averageHeartBinding3 = (ChartBaseBinding) bindings[13];
        setContainedBinding(this.averageHeartBinding3);
        this.averageHeartBinding4 = (ChartBaseBinding) bindings[14];
        setContainedBinding(this.averageHeartBinding4);
        this.blockBinding = bindings[8] != null ? SearchEmptyBinding.bind((View) bindings[8]) :
                null;
        this.moduleContainerLayout.setTag(null);
        this.itemLayoutA.setTag(null);
        this.itemLayoutB.setTag(null);
        this.itemLayoutC.setTag(null);
        this.itemLayoutD.setTag(null);
        this.itemLayoutE.setTag(null);
        setRootTag(root);
        // Called last because it calls invalidateAll on all six included bindings, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        topModuleBinding.invalidateAll();
        reportPwBinding.invalidateAll();
        averageHeartBinding1.invalidateAll();
        averageHeartBinding2.invalidateAll();
        averageHeartBinding3.invalidateAll();
        averageHeartBinding4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only once this binding's own flag is clear, in invalidateAll's
        // order, stopping at the first pending one.
        if (topModuleBinding.hasPendingBindings()) {
            return true;
        }
        if (reportPwBinding.hasPendingBindings()) {
            return true;
        }
        if (averageHeartBinding1.hasPendingBindings()) {
            return true;
        }
        if (averageHeartBinding2.hasPendingBindings()) {
            return true;
        }
        if (averageHeartBinding3.hasPendingBindings()) {
            return true;
        }
        if (averageHeartBinding4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so an invalidateAll during the pass marks the
            // binding dirty again and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topModuleBinding);
        executeBindingsOn(reportPwBinding);
        executeBindingsOn(averageHeartBinding1);
        executeBindingsOn(averageHeartBinding2);
        executeBindingsOn(averageHeartBinding3);
        executeBindingsOn(averageHeartBinding4);
    }
}
