/*
 * Abstract view-binding holder for a bar chart module. It exposes the chart view, a nested
 * compare-bar binding and the linear container as final fields, which a concrete subclass supplies
 * once through the constructor.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class BarChartModuleBaseBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final CompareBarBaseBinding includeCompareBar;
    @NonNull
    public final LinearLayout barChartContainer;

    /**
     * The arguments are stored as given, so a subclass must pass its views in this parameter
     * order.
     */
    public BarChartModuleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarChart barChart, CompareBarBaseBinding includeCompareBar,
        LinearLayout barChartContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.includeCompareBar = includeCompareBar;
        this.barChartContainer = barChartContainer;
    }

}
