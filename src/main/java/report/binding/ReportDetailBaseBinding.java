/*
 * Abstract holder for the report detail screen. It exposes a fixed set of plain views plus nested
 * bindings for the included chart, compliance-rate, bar chart and text-item layouts, all final and
 * assigned once. ReportDetailBinding2 builds them from one mapped slot array, so this class fixes
 * only the field names and the positional order in which a subclass must hand them over.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ReportDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final View block;
    @NonNull
    public final SleepReportBaseBinding includeComplianceRate;
    /**
     * The four ModuleChartBaseBinding fields share one type, so the compiler cannot catch a
     * swapped argument. ReportDetailBinding2 fills them from slots 12, 16, 18 and 14, in that
     * order.
     */
    @NonNull
    public final ModuleChartBaseBinding includeLayoutXxggw;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutXxgsj;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutXzzzsj;
    @NonNull
    public final ModuleChartBaseBinding includeLayoutYjsjxt;
    @NonNull
    public final BarChartModuleBaseBinding includeStatictis;
    /**
     * The five TextItemBinding fields are likewise interchangeable by type, and only their
     * position ties each one to its container.
     */
    @NonNull
    public final TextItemBinding nervousChartBinding1;
    @NonNull
    public final TextItemBinding nervousChartBinding2;
    @NonNull
    public final TextItemBinding nervousChartBinding3;
    @NonNull
    public final TextItemBinding nervousChartBinding4;
    @NonNull
    public final TextItemBinding nervousChartBinding5;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final LinearLayout llModule;
    @NonNull
    public final MyRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; ReportDetailBinding2 passes 11.
     */
    public ReportDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View block, SleepReportBaseBinding includeComplianceRate,
        ModuleChartBaseBinding includeLayoutXxggw, ModuleChartBaseBinding includeLayoutXxgsj,
        ModuleChartBaseBinding includeLayoutXzzzsj, ModuleChartBaseBinding includeLayoutYjsjxt,
        BarChartModuleBaseBinding includeStatictis, TextItemBinding nervousChartBinding1,
        TextItemBinding nervousChartBinding2, TextItemBinding nervousChartBinding3,
        TextItemBinding nervousChartBinding4, TextItemBinding nervousChartBinding5,
        RelativeLayout detailLayout, LinearLayout llModule,
        MyRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.includeComplianceRate = includeComplianceRate;
        this.includeLayoutXxggw = includeLayoutXxggw;
        this.includeLayoutXxgsj = includeLayoutXxgsj;
        this.includeLayoutXzzzsj = includeLayoutXzzzsj;
        this.includeLayoutYjsjxt = includeLayoutYjsjxt;
        this.includeStatictis = includeStatictis;
        this.nervousChartBinding1 = nervousChartBinding1;
        this.nervousChartBinding2 = nervousChartBinding2;
        this.nervousChartBinding3 = nervousChartBinding3;
        this.nervousChartBinding4 = nervousChartBinding4;
        this.nervousChartBinding5 = nervousChartBinding5;
        this.detailLayout = detailLayout;
        this.llModule = llModule;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
