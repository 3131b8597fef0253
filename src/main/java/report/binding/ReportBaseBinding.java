/*
 * Abstract base for a report binding. It keeps one plain View, a refresh layout, two containers
 * and eleven child bindings: one SleepReportBaseBinding, one TwoMoonBaseBinding, two
 * SleepChartBaseBinding, one IconTextBaseBinding, one BarChartModuleBaseBinding and five
 * TextItemBinding. The constructor only stores what the subclass passes in. Nothing here tracks
 * dirty state or forwards rebinds to the children, so that is left to subclasses.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ReportBaseBinding extends ViewDataBinding {

    public final View block;

    public final SleepReportBaseBinding includeComplianceRate;

    public final TwoMoonBaseBinding includeLayoutSleepDeepShallow;

    /**
     * Shares its type with includeLayoutSleepeffencient. Only the argument position tells the two
     * apart, so passing them swapped still compiles.
     */
    public final SleepChartBaseBinding includeLayoutSleepduring;

    public final SleepChartBaseBinding includeLayoutSleepeffencient;

    public final IconTextBaseBinding includeSleepStartEnd;

    public final BarChartModuleBaseBinding includeStatictis;

    /**
     * The five item bindings share one type, so their order is set purely by argument position.
     */
    public final TextItemBinding itemBinding1;

    public final TextItemBinding itemBinding2;

    public final TextItemBinding itemBinding3;

    public final TextItemBinding itemBinding4;

    public final TextItemBinding itemBinding5;

    public final RelativeLayout llBottom;

    public final LinearLayout llModule;

    public final MyRefreshLayout swipeRefreshLayout;

    /**
     * Subclasses pass bindings in this exact order. The includeComplianceRate, moon, chart, detail,
     * toolbar and item bindings arrive as included child bindings.
     */
    public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View block,
                             SleepReportBaseBinding includeComplianceRate, TwoMoonBaseBinding includeLayoutSleepDeepShallow, SleepChartBaseBinding includeLayoutSleepduring,
                             SleepChartBaseBinding includeLayoutSleepeffencient, IconTextBaseBinding includeSleepStartEnd, BarChartModuleBaseBinding includeStatictis,
                             TextItemBinding itemBinding1, TextItemBinding itemBinding2, TextItemBinding itemBinding3,
                             TextItemBinding itemBinding4, TextItemBinding itemBinding5, RelativeLayout llBottom,
                             LinearLayout llModule, MyRefreshLayout swipeRefreshLayout) {
        // The fields below are final, so this constructor is the only place they can be set. The
        // count of tracked local fields goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // The block parameter is stored as block.
        this.block = block;
        this.includeComplianceRate = includeComplianceRate;
        this.includeLayoutSleepDeepShallow = includeLayoutSleepDeepShallow;
        this.includeLayoutSleepduring = includeLayoutSleepduring;
        this.includeLayoutSleepeffencient = includeLayoutSleepeffencient;
        this.includeSleepStartEnd = includeSleepStartEnd;
        this.includeStatictis = includeStatictis;
        this.itemBinding1 = itemBinding1;
        this.itemBinding2 = itemBinding2;
        this.itemBinding3 = itemBinding3;
        this.itemBinding4 = itemBinding4;
        this.itemBinding5 = itemBinding5;
        this.llBottom = llBottom;
        this.llModule = llModule;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
