package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Base for a pie-chart card that holds a three-column include, a chart and a list.
 */
public abstract class PieChartBaseBinding extends ViewDataBinding {

    public final ThreeColumnBaseBinding includeBinding;
    public final LinearLayout llContent;
    public final PieChart pieChart;
    public final RelativeLayout rlChart;
    public final RecyclerView recyclerList;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;

    /**
     * includeBinding is a child binding. A subclass must still register it with
     * setContainedBinding for it to be executed and invalidated.
     */
    public PieChartBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ThreeColumnBaseBinding includeBinding
            , LinearLayout llContent
            , PieChart pieChart
            , RelativeLayout rlChart
            , RecyclerView recyclerList
            , TextView tvOne
            , TextView tvTwo
            , TextView tvThree) {
        // Fields are final, so every view must be resolved before this call.
        super(bindingComponent, root, localFieldCount);
        this.includeBinding = includeBinding;
        this.llContent = llContent;
        this.pieChart = pieChart;
        this.rlChart = rlChart;
        this.recyclerList = recyclerList;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }
}
