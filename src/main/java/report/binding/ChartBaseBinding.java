/*
 * Holds the views of a chart card layout (bar and line charts, date, title, sleep and tip texts,
 * an explain row and a nested NosnoreItemBinding) as final fields that a concrete binding fills
 * once through the constructor. SleepReportBinding3 extends it, and HeartReportBinding declares
 * four included bindings of this type. Both rely on the argument order below matching what the
 * subclass passes.
 */
package report.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because executeBindings, invalidateAll and hasPendingBindings come from the concrete
 * subclass that maps the inflated views.
 */
public abstract class ChartBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final com.github.mikephil.charting.charts.BarChart barChart;
	@NonNull
	public final android.widget.LinearLayout llContent;
	@NonNull
	public final NosnoreItemBinding include;
	@NonNull
	public final android.widget.ImageView ivJsExplain;
	@NonNull
	public final com.github.mikephil.charting.charts.LineChart lineChart;
	@NonNull
	public final android.widget.LinearLayout llWakeupSleep;
	@NonNull
	public final android.widget.LinearLayout llWrap;
	@NonNull
	public final android.widget.RelativeLayout rlItemExplain;
	@NonNull
	public final android.widget.RelativeLayout rlTip;
	@NonNull
	public final TextView tvDate;
	@NonNull
	public final TextView tvItemExplain;
	@NonNull
	public final TextView tvSleepData;
	@NonNull
	public final TextView tvSleepStatus;
	@NonNull
	public final TextView tvTimeToSleep;
	@NonNull
	public final TextView tvTimeWakeup;
	@NonNull
	public final TextView tvTip;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final TextView tvYUnit;

	/**
	 * Arguments are matched by position, not by name, so a subclass that swaps two TextView
	 * arguments still compiles but shows text in the wrong view.
	 */
	public ChartBaseBinding(Object bindingComponent, View root, int localFieldCount
		, com.github.mikephil.charting.charts.BarChart barChart
		, android.widget.LinearLayout llContent
		, NosnoreItemBinding include
		, android.widget.ImageView ivJsExplain
		, com.github.mikephil.charting.charts.LineChart lineChart
		, android.widget.LinearLayout llWakeupSleep
		, android.widget.LinearLayout llWrap
		, android.widget.RelativeLayout rlItemExplain
		, android.widget.RelativeLayout rlTip
		, TextView tvDate
		, TextView tvItemExplain
		, TextView tvSleepData
		, TextView tvSleepStatus
		, TextView tvTimeToSleep
		, TextView tvTimeWakeup
		, TextView tvTip
		, TextView tvTitle
		, TextView tvYUnit
		) {
		// The base constructor runs first and records the root and the local field count, which
		// sizes its tracking of observed fields.
		super(bindingComponent, root, localFieldCount);
		this.barChart = barChart;
		this.llContent = llContent;
		this.include = include;
		this.ivJsExplain = ivJsExplain;
		this.lineChart = lineChart;
		this.llWakeupSleep = llWakeupSleep;
		this.llWrap = llWrap;
		this.rlItemExplain = rlItemExplain;
		this.rlTip = rlTip;
		this.tvDate = tvDate;
		this.tvItemExplain = tvItemExplain;
		this.tvSleepData = tvSleepData;
		this.tvSleepStatus = tvSleepStatus;
		this.tvTimeToSleep = tvTimeToSleep;
		this.tvTimeWakeup = tvTimeWakeup;
		this.tvTip = tvTip;
		this.tvTitle = tvTitle;
		this.tvYUnit = tvYUnit;
	}

}
