/*
 * Declares the views of a multi-module report layout as final fields. These are a refresh
 * container, a module list, a stability progress view with its index texts, an explain text, a
 * block view, and ten nested bindings: five section titles, a month bar chart, a compliance rate,
 * a chart and two index items. A concrete subclass such as PwReportBinding maps the inflated slots
 * and passes them here in one constructor call, and this class only stores them.
 */
package report.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; rebinding, invalidation and pending checks come from the subclass.
 */
public abstract class ModuleBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final View block;
	@NonNull
	public final SleepReportBaseBinding includeComplianceRate;
	@NonNull
	public final SleepChartBaseBinding includeLayoutHeartchange;
	/**
	 * The tired and recovery index fields share the IndexItemBaseBinding type, so which include
	 * feeds which depends only on the argument order the subclass uses.
	 */
	@NonNull
	public final IndexItemBaseBinding includeLayoutTiredIndex;
	@NonNull
	public final IndexItemBaseBinding includeLayoutRecoveryIndex;
	@NonNull
	public final BarChartModuleBaseBinding includeStatictis;
	/**
	 * The five title fields share TextItemBinding, and each must come from its own include so that
	 * their tvTitle views differ.
	 */
	@NonNull
	public final TextItemBinding includeTitleStatistics;
	@NonNull
	public final TextItemBinding includeTitleHeartchange;
	@NonNull
	public final TextItemBinding includeTitleStability;
	@NonNull
	public final TextItemBinding includeTitleRecovery;
	@NonNull
	public final TextItemBinding includeTitleTired;
	@NonNull
	public final android.widget.ImageView ivHeartIndex;
	@NonNull
	public final android.widget.RelativeLayout rlModule;
	@NonNull
	public final android.widget.LinearLayout llModule;
	@NonNull
	public final com.dalsatec.report.view.BCircularProgressView stabilityProgress;
	@NonNull
	public final android.widget.RelativeLayout rlIndex;
	/**
	 * Stored only; this class attaches no refresh listener.
	 */
	@NonNull
	public final com.fennovo.refreshlayout.MyRefreshLayout swipeRefreshLayout;
	@NonNull
	public final TextView tvItemExplain;
	@NonNull
	public final TextView tvPwLeft;
	@NonNull
	public final TextView tvPwRight;
	@NonNull
	public final TextView tvStabilityIndex;

	/**
	 * Arguments are positional. PwReportBinding passes slot 17 as the tired index and slot 15 as
	 * the recovery index, so swapping those two arguments would swap the two sections on screen.
	 */
	public ModuleBaseBinding(Object bindingComponent, View root, int localFieldCount
		, View block
		, SleepReportBaseBinding includeComplianceRate
		, SleepChartBaseBinding includeLayoutHeartchange
		, IndexItemBaseBinding includeLayoutTiredIndex
		, IndexItemBaseBinding includeLayoutRecoveryIndex
		, BarChartModuleBaseBinding includeStatictis
		, TextItemBinding includeTitleStatistics
		, TextItemBinding includeTitleHeartchange
		, TextItemBinding includeTitleStability
		, TextItemBinding includeTitleRecovery
		, TextItemBinding includeTitleTired
		, android.widget.ImageView ivHeartIndex
		, android.widget.RelativeLayout rlModule
		, android.widget.LinearLayout llModule
		, com.dalsatec.report.view.BCircularProgressView stabilityProgress
		, android.widget.RelativeLayout rlIndex
		, com.fennovo.refreshlayout.MyRefreshLayout swipeRefreshLayout
		, TextView tvItemExplain
		, TextView tvPwLeft
		, TextView tvPwRight
		, TextView tvStabilityIndex
		) {
		// localFieldCount comes from the subclass (10 for PwReportBinding) and sizes the base
		// class's tracking of observed fields.
		super(bindingComponent, root, localFieldCount);
		this.block = block;
		this.includeComplianceRate = includeComplianceRate;
		this.includeLayoutHeartchange = includeLayoutHeartchange;
		this.includeLayoutTiredIndex = includeLayoutTiredIndex;
		this.includeLayoutRecoveryIndex = includeLayoutRecoveryIndex;
		this.includeStatictis = includeStatictis;
		this.includeTitleStatistics = includeTitleStatistics;
		this.includeTitleHeartchange = includeTitleHeartchange;
		this.includeTitleStability = includeTitleStability;
		this.includeTitleRecovery = includeTitleRecovery;
		this.includeTitleTired = includeTitleTired;
		this.ivHeartIndex = ivHeartIndex;
		this.rlModule = rlModule;
		this.llModule = llModule;
		this.stabilityProgress = stabilityProgress;
		this.rlIndex = rlIndex;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tvItemExplain = tvItemExplain;
		this.tvPwLeft = tvPwLeft;
		this.tvPwRight = tvPwRight;
		this.tvStabilityIndex = tvStabilityIndex;
	}

}
