/*
 * Abstract holder for a report screen. It combines a radar chart, a refresh layout, a card for
 * abnormal statistics, an empty-state image, several layouts and six nested bindings for included
 * layouts: a pie chart, a sleep chart, three text items and a report summary. ReportBinding2
 * resolves each field from its mapBindings array, casting the include slots to these nested
 * binding types. This class only stores the results. The nested fields expose the included
 * layouts' views and let the subclass drive their passes.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.view.chart.MyRadarChart;
import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class RadarReportBinding extends ViewDataBinding {
	public final View block;

	public final CardView abnormalCard;

	/**
	 * Nested bindings sit in the same field list as plain views, but the subclass registers them
	 * as contained and runs their passes alongside its own.
	 */
	public final PieChartBaseBinding includeAbnormalStatistics;

	public final SleepChartBaseBinding includeLayoutHealthscore;

	/**
	 * Three fields share TextItemBinding, one per included tip-name layout; which include feeds
	 * which field is set by the subclass's slot numbers.
	 */
	public final TextItemBinding tipNameBinding;

	public final TextItemBinding moduleTipNameBinding;

	public final TextItemBinding abnormalTipBinding;

	public final ReportSummaryBaseBinding moduleLevelBinding;

	public final ImageView emptyIcon;

	public final RelativeLayout radarLayout;

	public final LinearLayout llModule;

	public final LinearLayout statisticsLayout;

	public final MyRadarChart radarChart;

	public final RelativeLayout rlAbnormalNull;

	public final RelativeLayout radarContainer;

	public final MyRefreshLayout swipeRefreshLayout;

	public final TextView tvItemExplain;

	/**
	 * Seventeen arguments are stored in order with no null check. Three TextItemBinding parameters
	 * sit next to each other, so swapping them compiles and wires the wrong include.
	 */
	public RadarReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View block,
			CardView abnormalCard,
			PieChartBaseBinding includeAbnormalStatistics,
			SleepChartBaseBinding includeLayoutHealthscore,
			TextItemBinding tipNameBinding,
			TextItemBinding moduleTipNameBinding,
			TextItemBinding abnormalTipBinding,
			ReportSummaryBaseBinding moduleLevelBinding,
			ImageView emptyIcon,
			RelativeLayout radarLayout,
			LinearLayout llModule,
			LinearLayout statisticsLayout,
			MyRadarChart radarChart,
			RelativeLayout rlAbnormalNull,
			RelativeLayout radarContainer,
			MyRefreshLayout swipeRefreshLayout,
			TextView tvItemExplain) {
		super(_bindingComponent, _root, _localFieldCount);
		this.block = block;
		this.abnormalCard = abnormalCard;
		this.includeAbnormalStatistics = includeAbnormalStatistics;
		this.includeLayoutHealthscore = includeLayoutHealthscore;
		this.tipNameBinding = tipNameBinding;
		this.moduleTipNameBinding = moduleTipNameBinding;
		this.abnormalTipBinding = abnormalTipBinding;
		this.moduleLevelBinding = moduleLevelBinding;
		this.emptyIcon = emptyIcon;
		this.radarLayout = radarLayout;
		this.llModule = llModule;
		this.statisticsLayout = statisticsLayout;
		this.radarChart = radarChart;
		this.rlAbnormalNull = rlAbnormalNull;
		this.radarContainer = radarContainer;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tvItemExplain = tvItemExplain;
	}
}
