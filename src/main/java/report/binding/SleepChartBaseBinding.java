/*
 * Abstract base shared by sleep chart bindings such as MonthSleepBinding. It holds an
 * MPAndroidChart bar chart and line chart, the child binding of an included tip layout, and the
 * containers and labels around them. Each is stored once by the constructor in a public final
 * field.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class SleepChartBaseBinding extends ViewDataBinding {

    public final BarChart barchart;

    /**
     * Child binding of an included layout. MonthSleepBinding links it with setContainedBinding and
     * forwards executeBindings, hasPendingBindings and invalidateAll to it.
     */
    public final SimpleBaseBinding chartTipBinding;

    /**
     * Filled from the constructor's ivJsExplain parameter, so code looking for that view must use
     * iconImage.
     */
    public final ImageView iconImage;

    public final LineChart linechart;

    public final LinearLayout llBase;

    public final LinearLayout llListBase;

    public final LinearLayout llTipinfo;

    public final RelativeLayout rlItemExplain;

    public final RelativeLayout rlMNightSleep;

    public final RelativeLayout rlTip;

    public final TextView tvDate;

    public final TextView tvItemExplain;

    public final TextView tvSleepData;

    public final TextView tvSleepStatus;

    public final TextView tvTimeTosleep;

    public final TextView tvTimeWakeup;

    public final TextView tvTip;

    public final TextView tvTitle;

    public final TextView tvYUnit;

    /**
     * Parameters are positional, and many share a type: three LinearLayouts, three RelativeLayouts
     * and nine TextViews. A subclass passing two of them in the wrong order still compiles, and
     * the view each field receives depends only on its position.
     */
    public SleepChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barchart,
                                 SimpleBaseBinding chartTipBinding, ImageView ivJsExplain, LineChart linechart,
                                 LinearLayout llBase, LinearLayout llListBase, LinearLayout llTipinfo,
                                 RelativeLayout rlItemExplain, RelativeLayout rlMNightSleep, RelativeLayout rlTip,
                                 TextView tvDate, TextView tvItemExplain,
                                 TextView tvSleepData, TextView tvSleepStatus, TextView tvTimeTosleep,
                                 TextView tvTimeWakeup, TextView tvTip, TextView tvTitle,
                                 TextView tvYUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barchart = barchart;
        this.chartTipBinding = chartTipBinding;
        this.iconImage = ivJsExplain;
        this.linechart = linechart;
        this.llBase = llBase;
        this.llListBase = llListBase;
        this.llTipinfo = llTipinfo;
        this.rlItemExplain = rlItemExplain;
        this.rlMNightSleep = rlMNightSleep;
        this.rlTip = rlTip;
        this.tvDate = tvDate;
        this.tvItemExplain = tvItemExplain;
        this.tvSleepData = tvSleepData;
        this.tvSleepStatus = tvSleepStatus;
        this.tvTimeTosleep = tvTimeTosleep;
        this.tvTimeWakeup = tvTimeWakeup;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvYUnit = tvYUnit;
    }
}
