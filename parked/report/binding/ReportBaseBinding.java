package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

/**
 * Shared fields for the report layout, covering its included section bindings, bottom bar and
 * refresh container.
 */
public abstract class ReportBaseBinding extends ViewDataBinding {

    public final View blockView;

    public final SleepReportBaseBinding headerBinding;

    public final TwoMoonBaseBinding moonBinding;

    public final SleepChartBaseBinding chartBinding1;

    public final SleepChartBaseBinding chartBinding2;

    public final IconTextBaseBinding detailBinding;

    public final BarChartModuleBaseBinding toolbarBinding;

    public final TextItemBinding itemBinding1;

    public final TextItemBinding itemBinding2;

    public final TextItemBinding itemBinding3;

    public final TextItemBinding itemBinding4;

    public final TextItemBinding itemBinding5;

    public final RelativeLayout llBottom;

    public final LinearLayout llModule;

    public final MyRefreshLayout swipeRefreshLayout;

    /**
     * Subclasses pass bindings in this exact order. The headerBinding, moon, chart, detail,
     * toolbar and item bindings arrive as included child bindings.
     */
    public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View block,
                             SleepReportBaseBinding headerBinding, TwoMoonBaseBinding moonBinding, SleepChartBaseBinding chartBinding1,
                             SleepChartBaseBinding chartBinding2, IconTextBaseBinding detailBinding, BarChartModuleBaseBinding toolbarBinding,
                             TextItemBinding itemBinding1, TextItemBinding itemBinding2, TextItemBinding itemBinding3,
                             TextItemBinding itemBinding4, TextItemBinding itemBinding5, RelativeLayout llBottom,
                             LinearLayout llModule, MyRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The block parameter is stored as blockView.
        this.blockView = block;
        this.headerBinding = headerBinding;
        this.moonBinding = moonBinding;
        this.chartBinding1 = chartBinding1;
        this.chartBinding2 = chartBinding2;
        this.detailBinding = detailBinding;
        this.toolbarBinding = toolbarBinding;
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
