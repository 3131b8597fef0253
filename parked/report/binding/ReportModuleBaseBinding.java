package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennovo.refreshlayout.MyRefreshLayout;

/**
 * Base for module report bindings. Subclasses pass every view and child binding already resolved
 * from their bindings array.
 */
public abstract class ReportModuleBaseBinding extends ViewDataBinding {

    public final View headerView;
    public final SleepReportBaseBinding topModuleItem;
    public final SleepChartBaseBinding averHeartOne;
    public final SleepChartBaseBinding pwItem;
    public final SleepChartBaseBinding averHeartTwo;
    public final SleepChartBaseBinding averHeartThree;
    public final BarChartModuleBaseBinding complianceRate;
    public final TextItemBinding chartOne;
    public final TextItemBinding chartTwo;
    public final TextItemBinding chartThree;
    public final TextItemBinding chartFour;
    public final ImageView iconStatus;
    public final ImageView iconAver;
    public final RelativeLayout rlAbnormalNull;
    public final LinearLayout llModule;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final RelativeLayout rlOne;
    public final RelativeLayout rlTwo;
    public final RelativeLayout rlThree;
    public final MyRefreshLayout refreshLayout;
    public final TextView tvOneTitle;
    public final TextView tvTwoTitle;

    /**
     * Parameters are positional. A subclass passing two slots of the same type in the wrong order
     * compiles but binds the wrong views.
     */
    public ReportModuleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View headerView
            , SleepReportBaseBinding topModuleItem
            , SleepChartBaseBinding averHeartOne
            , SleepChartBaseBinding pwItem
            , SleepChartBaseBinding averHeartTwo
            , SleepChartBaseBinding averHeartThree
            , BarChartModuleBaseBinding complianceRate
            , TextItemBinding chartOne
            , TextItemBinding chartTwo
            , TextItemBinding chartThree
            , TextItemBinding chartFour
            , ImageView iconStatus
            , ImageView iconAver
            , RelativeLayout rlAbnormalNull
            , LinearLayout llModule
            , TextView tvOne
            , TextView tvTwo
            , RelativeLayout rlOne
            , RelativeLayout rlTwo
            , RelativeLayout rlThree
            , MyRefreshLayout refreshLayout
            , TextView tvOneTitle
            , TextView tvTwoTitle) {
        // localFieldCount sets how many observable fields the subclass tracks, and so which dirty
        // bits are free for other uses.
        super(bindingComponent, root, localFieldCount);
        // Fields are final and set only here, so subclasses can use them right after super()
        // returns.
        this.headerView = headerView;
        this.topModuleItem = topModuleItem;
        this.averHeartOne = averHeartOne;
        this.pwItem = pwItem;
        this.averHeartTwo = averHeartTwo;
        this.averHeartThree = averHeartThree;
        this.complianceRate = complianceRate;
        this.chartOne = chartOne;
        this.chartTwo = chartTwo;
        this.chartThree = chartThree;
        this.chartFour = chartFour;
        this.iconStatus = iconStatus;
        this.iconAver = iconAver;
        this.rlAbnormalNull = rlAbnormalNull;
        this.llModule = llModule;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.rlThree = rlThree;
        this.refreshLayout = refreshLayout;
        this.tvOneTitle = tvOneTitle;
        this.tvTwoTitle = tvTwoTitle;
    }
}
