/*
 * Holds the views of a layout built around a PieChart, plus one included ThreeColumnBaseBinding,
 * as final fields set once in the constructor. It does no binding work of its own: a subclass maps
 * the layout and passes the views in, and it also owns tag clearing, dirty tracking and running
 * the child binding.
 */
package report.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBaseBinding extends ViewDataBinding {

    public final ThreeColumnBaseBinding includeYcBar;
    public final LinearLayout llAbnormalModule;
    public final PieChart pieChart;
    public final RelativeLayout rlPie;
    public final RecyclerView rvPieTip;
    public final TextView tvItemExplain;
    public final TextView tvPieName;
    public final TextView tvPieRate;

    /**
     * includeYcBar is a child binding. A subclass must still register it with
     * setContainedBinding for it to be executed and invalidated.
     */
    public PieChartBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ThreeColumnBaseBinding includeYcBar
            , LinearLayout llAbnormalModule
            , PieChart pieChart
            , RelativeLayout rlPie
            , RecyclerView rvPieTip
            , TextView tvItemExplain
            , TextView tvPieName
            , TextView tvPieRate) {
        // localFieldCount goes straight to ViewDataBinding. The eight view arguments are stored as
        // given, with no null check, so an absent view is only noticed when its field is first
        // used.
        super(bindingComponent, root, localFieldCount);
        this.includeYcBar = includeYcBar;
        this.llAbnormalModule = llAbnormalModule;
        this.pieChart = pieChart;
        this.rlPie = rlPie;
        this.rvPieTip = rvPieTip;
        this.tvItemExplain = tvItemExplain;
        this.tvPieName = tvPieName;
        this.tvPieRate = tvPieRate;
    }
}
