/*
 * Abstract data-binding base for the module chart layout. It holds a LineChart, the title, date,
 * unit, sleep and tip texts, and three RelativeLayout rows, each paired with a TextView and an
 * ImageView. A subclass casts its mapped views and passes them to the constructor, which stores
 * each one in a final public field.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ModuleChartBaseBinding extends ViewDataBinding {
    // views
    public final ImageView ivHrv;
    public final ImageView ivHrv2;
    public final ImageView ivHrv3;
    public final LineChart lineChart;
    public final LinearLayout llModule;
    public final LinearLayout zbycLayout;
    /**
     * hrvLayout1 to 3 line up with hrvText, hrv2Text and hrv3Text and with ivHrv, ivHrv2 and
     * ivHrv3. ModuleChartBinding fills each trio from consecutive slots.
     */
    public final RelativeLayout hrvLayout1;
    public final RelativeLayout hrvLayout2;
    public final RelativeLayout hrvLayout3;
    public final LinearLayout contentLayout;
    public final RelativeLayout tipLayout;
    public final TextView dateText;
    public final TextView hrvText;
    public final TextView hrv2Text;
    public final TextView hrv3Text;
    public final TextView sleepDataText;
    public final TextView sleepStatusText;
    public final TextView tipText;
    public final TextView titleText;
    public final TextView yUnitText;

    /**
     * Several parameters share a type, so a swapped argument in a subclass still compiles but
     * binds the wrong view. localFieldCount goes straight to ViewDataBinding.
     */
    public ModuleChartBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivHrv
        , ImageView ivHrv2
        , ImageView ivHrv3
        , LineChart lineChart
        , LinearLayout llModule
        , LinearLayout zbycLayout
        , RelativeLayout hrvLayout1
        , RelativeLayout hrvLayout2
        , RelativeLayout hrvLayout3
        , LinearLayout contentLayout
        , RelativeLayout tipLayout
        , TextView dateText
        , TextView hrvText
        , TextView hrv2Text
        , TextView hrv3Text
        , TextView sleepDataText
        , TextView sleepStatusText
        , TextView tipText
        , TextView titleText
        , TextView yUnitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHrv = ivHrv;
        this.ivHrv2 = ivHrv2;
        this.ivHrv3 = ivHrv3;
        this.lineChart = lineChart;
        this.llModule = llModule;
        this.zbycLayout = zbycLayout;
        this.hrvLayout1 = hrvLayout1;
        this.hrvLayout2 = hrvLayout2;
        this.hrvLayout3 = hrvLayout3;
        this.contentLayout = contentLayout;
        this.tipLayout = tipLayout;
        this.dateText = dateText;
        this.hrvText = hrvText;
        this.hrv2Text = hrv2Text;
        this.hrv3Text = hrv3Text;
        this.sleepDataText = sleepDataText;
        this.sleepStatusText = sleepStatusText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.yUnitText = yUnitText;
    }

}
