package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

/**
 * Base for the report detail screen: included child bindings plus container views, all set once in
 * the constructor.
 */
public abstract class ReportDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final View blockView;
    @NonNull
    public final SleepReportBaseBinding complianceRateBinding;
    @NonNull
    public final ModuleChartBaseBinding moduleTipNameBinding1;
    @NonNull
    public final ModuleChartBaseBinding moduleTipNameBinding2;
    @NonNull
    public final ModuleChartBaseBinding moduleTipNameBinding3;
    @NonNull
    public final ModuleChartBaseBinding moduleTipNameBinding4;
    @NonNull
    public final BarChartModuleBaseBinding barChartBinding;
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
    public final LinearLayout moduleListLayout;
    @NonNull
    public final MyRefreshLayout swipeRefreshLayout;

    /**
     * Many parameters share types (four ModuleChartBaseBinding, five TextItemBinding), so a wrong
     * order still compiles; ReportDetailBinding2 maps slots by this position.
     */
    public ReportDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View blockView, SleepReportBaseBinding complianceRateBinding,
        ModuleChartBaseBinding moduleTipNameBinding1, ModuleChartBaseBinding moduleTipNameBinding2,
        ModuleChartBaseBinding moduleTipNameBinding3, ModuleChartBaseBinding moduleTipNameBinding4,
        BarChartModuleBaseBinding barChartBinding, TextItemBinding nervousChartBinding1,
        TextItemBinding nervousChartBinding2, TextItemBinding nervousChartBinding3,
        TextItemBinding nervousChartBinding4, TextItemBinding nervousChartBinding5,
        RelativeLayout detailLayout, LinearLayout moduleListLayout,
        MyRefreshLayout swipeRefreshLayout) {
        // The local field count goes straight to ViewDataBinding; ReportDetailBinding2 passes 11.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockView = blockView;
        this.complianceRateBinding = complianceRateBinding;
        this.moduleTipNameBinding1 = moduleTipNameBinding1;
        this.moduleTipNameBinding2 = moduleTipNameBinding2;
        this.moduleTipNameBinding3 = moduleTipNameBinding3;
        this.moduleTipNameBinding4 = moduleTipNameBinding4;
        this.barChartBinding = barChartBinding;
        this.nervousChartBinding1 = nervousChartBinding1;
        this.nervousChartBinding2 = nervousChartBinding2;
        this.nervousChartBinding3 = nervousChartBinding3;
        this.nervousChartBinding4 = nervousChartBinding4;
        this.nervousChartBinding5 = nervousChartBinding5;
        this.detailLayout = detailLayout;
        this.moduleListLayout = moduleListLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
