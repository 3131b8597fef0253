/*
 * Concrete binding for the radar report layout, which holds three containers with two included
 * layouts each. mapBindings fills a 22-slot array, using INCLUDES for the included layouts and
 * VIEW_IDS for plain views. The array constructor casts the slots, registers the six nested
 * bindings as contained, builds a view-binding for slot 5 and invalidates. After that,
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding and then on all
 * six nested ones, so one pass over the parent covers the includes.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;
import com.dalsatec.report.view.chart.MyRadarChart;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class ReportBinding2 extends RadarReportBinding {
	public static final ViewDataBinding.IncludeInfo INCLUDES;

	public static final SparseIntArray VIEW_IDS;
	static {
		// The include table is sized to all 22 slots. Each setIncludes names a container slot, the
		// layouts included in it, the slots their bindings take and the layout resources. For
		// example, container slot 1 holds mr_layout_module_tipname in slot 6 and
		// mr_layout_chartview_month in slot 7; the constructor turns these into tipNameBinding and
		// includeLayoutHealthscore.
		INCLUDES = new ViewDataBinding.IncludeInfo(22);
		INCLUDES.setIncludes(1, new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"}, new int[] {6, 7}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
		INCLUDES.setIncludes(2, new String[] {"mr_layout_module_tipname", "mr_layout_module_level"}, new int[] {8, 9}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_module_level});
		INCLUDES.setIncludes(3, new String[] {"mr_layout_module_tipname", "mr_layout_abnormal_statistics"}, new int[] {10, 11}, new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_abnormal_statistics});
		// Plain views take slots 12 to 21; slots 0 to 5 appear in neither table.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.swipeRefreshLayout, 12);
		VIEW_IDS.put(R.id.ll_module, 13);
		VIEW_IDS.put(R.id.rl_radar, 14);
		VIEW_IDS.put(R.id.radarChart, 15);
		VIEW_IDS.put(R.id.ll_statistics, 16);
		VIEW_IDS.put(R.id.tv_item_explain, 17);
		VIEW_IDS.put(R.id.cvAbnormalStatistics, 18);
		VIEW_IDS.put(R.id.rl_abnormal_null, 19);
		VIEW_IDS.put(R.id.iv_abnormal_null, 20);
		VIEW_IDS.put(R.id.block, 21);
	}

	/**
	 * A view-binding built from slot 5 in the constructor, or null when that slot is empty. It is
	 * not registered as contained, so the three passes below never reach it.
	 */
	public final SearchEmptyBinding moduleStatisticsBinding;

	/**
	 * -1 at creation; invalidateAll later sets it to 64, and any nonzero value counts as pending.
	 */
	public long mDirtyFlags = -1L;

	public final RelativeLayout tipLayout1;

	public final RelativeLayout tipLayout2;

	public final RelativeLayout tipLayout3;

	public final RelativeLayout chartMonthLayout;

	public ReportBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Each nested binding runs right after the own flags are cleared, in the same order that
		// hasPendingBindings and invalidateAll use.
		executeBindingsOn(tipNameBinding);
		executeBindingsOn(includeLayoutHealthscore);
		executeBindingsOn(moduleTipNameBinding);
		executeBindingsOn(moduleLevelBinding);
		executeBindingsOn(abnormalTipBinding);
		executeBindingsOn(includeAbnormalStatistics);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Stops at the first nested binding with work, so the result is true when this binding or
		// any of the six is dirty.
		if (tipNameBinding.hasPendingBindings()) {
			return true;
		}
		if (includeLayoutHealthscore.hasPendingBindings()) {
			return true;
		}
		if (moduleTipNameBinding.hasPendingBindings()) {
			return true;
		}
		if (moduleLevelBinding.hasPendingBindings()) {
			return true;
		}
		if (abnormalTipBinding.hasPendingBindings()) {
			return true;
		}
		if (includeAbnormalStatistics.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 64L;
		}
		// Nested bindings are invalidated before requestRebind, so the scheduled pass finds them
		// dirty too.
		tipNameBinding.invalidateAll();
		includeLayoutHealthscore.invalidateAll();
		moduleTipNameBinding.invalidateAll();
		moduleLevelBinding.invalidateAll();
		abnormalTipBinding.invalidateAll();
		includeAbnormalStatistics.invalidateAll();
		requestRebind();
	}

	public ReportBinding2(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Passes 6 as the local field count, where the other bindings in this package pass 0.
		// Example cast: slot 11, the abnormal statistics include inside container slot 3, becomes
		// includeAbnormalStatistics.
		super(bindingComponent, root, 6,
				(View) bindings[21],
				(CardView) bindings[18],
				(PieChartBaseBinding) bindings[11],
				(SleepChartBaseBinding) bindings[7],
				(TextItemBinding) bindings[6],
				(TextItemBinding) bindings[8],
				(TextItemBinding) bindings[10],
				(ReportSummaryBaseBinding) bindings[9],
				(ImageView) bindings[20],
				(RelativeLayout) bindings[4],
				(LinearLayout) bindings[13],
				(LinearLayout) bindings[16],
				(MyRadarChart) bindings[15],
				(RelativeLayout) bindings[19],
				(RelativeLayout) bindings[14],
				(MyRefreshLayout) bindings[12],
				(TextView) bindings[17]);
		// Registering each nested binding as contained routes its rebind requests through this
		// binding. The fields are set only after super returns, so this must come after it and
		// before the invalidateAll below.
		setContainedBinding(includeAbnormalStatistics);
		setContainedBinding(includeLayoutHealthscore);
		setContainedBinding(tipNameBinding);
		setContainedBinding(moduleTipNameBinding);
		setContainedBinding(abnormalTipBinding);
		setContainedBinding(moduleLevelBinding);
		// radarLayout came from slot 4; its tag is cleared like the four container slots that
		// follow.
		this.radarLayout.setTag(null);
		this.tipLayout1 = (RelativeLayout) bindings[0];
		this.tipLayout1.setTag(null);
		this.tipLayout2 = (RelativeLayout) bindings[1];
		this.tipLayout2.setTag(null);
		this.tipLayout3 = (RelativeLayout) bindings[2];
		this.tipLayout3.setTag(null);
		this.chartMonthLayout = (RelativeLayout) bindings[3];
		this.chartMonthLayout.setTag(null);
		// Slot 5 may be empty; the field is then left null and bind is not called.
		this.moduleStatisticsBinding = bindings[5] != null ? SearchEmptyBinding.bind((View) bindings[5]) : null;
		setRootTag(root);
		// Runs last so that all six nested bindings and the containers exist when invalidation
		// reaches them.
		invalidateAll();
	}
}
