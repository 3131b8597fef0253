/*
 * Binds a report page split into six module containers. The page holds section titles, a month bar
 * chart, a compliance rate, a chart, two index items, a stability progress view and an optional
 * empty-state block. Static tables tell mapBindings which of the 28 slots come from includes and
 * which from ids. The constructor passes most slots to ModuleBaseBinding in its parameter order,
 * keeps the six containers itself and registers the ten included bindings as children, and the
 * three binding methods fan out to those same ten.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class PwReportBinding extends ModuleBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Each call lists every include under one container. Container slot 1 holds a title (8),
		// the month bar chart (9) and the compliance rate (10), which the constructor reads as
		// includeTitleStatistics, includeStatictis and includeComplianceRate.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
		sIncludes.setIncludes(1, 
			new String[] {"mr_layout_module_tipname", "mr_layout_barchart_month", "mr_layout_compliance_rate"},
			new int[] {8, 9, 10},
			new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_barchart_month, R.layout.mr_layout_compliance_rate});
		// Container slot 2 holds the heart-change title (11) and the month chart (12).
		sIncludes.setIncludes(2, 
			new String[] {"mr_layout_module_tipname", "mr_layout_chartview_month"},
			new int[] {11, 12},
			new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_chartview_month});
		sIncludes.setIncludes(3, 
			new String[] {"mr_layout_module_tipname"},
			new int[] {13},
			new int[] {R.layout.mr_layout_module_tipname});
		// Containers 4 and 5 each include the same title and mr_layout_m_pw_index pair; slot 15
		// becomes the recovery index and slot 17 the tired index.
		sIncludes.setIncludes(4, 
			new String[] {"mr_layout_module_tipname", "mr_layout_m_pw_index"},
			new int[] {14, 15},
			new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_m_pw_index});
		sIncludes.setIncludes(5, 
			new String[] {"mr_layout_module_tipname", "mr_layout_m_pw_index"},
			new int[] {16, 17},
			new int[] {R.layout.mr_layout_module_tipname, R.layout.mr_layout_m_pw_index});
		// Views found by id take slots 18 to 27, after the include slots. For example, tvPwTop
		// lands in 20 and is passed as tvStabilityIndex, and progressBar lands in 21 and becomes
		// stabilityProgress.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
		sViewsWithIds.put(R.id.ll_module, 19);
		sViewsWithIds.put(R.id.tvPwTop, 20);
		sViewsWithIds.put(R.id.progressBar, 21);
		sViewsWithIds.put(R.id.rl_index, 22);
		sViewsWithIds.put(R.id.ivPwIndex, 23);
		sViewsWithIds.put(R.id.tvPwLeft, 24);
		sViewsWithIds.put(R.id.tvPwRight, 25);
		sViewsWithIds.put(R.id.tv_item_explain, 26);
		sViewsWithIds.put(R.id.block, 27);
	}
	// views
	@NonNull
	public final android.widget.RelativeLayout moduleOne;
	@NonNull
	public final android.widget.RelativeLayout moduleTwo;
	@NonNull
	public final android.widget.RelativeLayout moduleThree;
	@NonNull
	public final android.widget.RelativeLayout moduleFour;
	@NonNull
	public final android.widget.RelativeLayout moduleFive;
	@NonNull
	public final android.widget.RelativeLayout moduleSix;
	@Nullable
	public final SearchEmptyBinding blockLayout;
	/**
	 * Starts at -1 until the constructor's invalidateAll sets 0x400.
	 */
	public long mDirtyFlags = -1L;

	public PwReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
	}
	public PwReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 10, so bits 0 to 9 of mDirtyFlags belong to local fields and the
		// invalidate-all bit is bit 10.
		super(bindingComponent, root, 10
			, (View) bindings[27]
			, (SleepReportBaseBinding) bindings[10]
			, (SleepChartBaseBinding) bindings[12]
			, (IndexItemBaseBinding) bindings[17]
			, (IndexItemBaseBinding) bindings[15]
			, (BarChartModuleBaseBinding) bindings[9]
			, (TextItemBinding) bindings[8]
			, (TextItemBinding) bindings[11]
			, (TextItemBinding) bindings[13]
			, (TextItemBinding) bindings[14]
			, (TextItemBinding) bindings[16]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.RelativeLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[19]
			, (com.dalsatec.report.view.BCircularProgressView) bindings[21]
			, (android.widget.RelativeLayout) bindings[22]
			, (com.fennovo.refreshlayout.MyRefreshLayout) bindings[18]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[25]
			, (android.widget.TextView) bindings[20]
			);
		// Clears the binding tags used to locate the containers. Slot 0 is the root, so moduleOne
		// is the root view itself, while moduleTwo to moduleSix are the include containers at
		// slots 1 to 5 and rlModule is slot 6.
		this.rlModule.setTag(null);
		this.moduleOne = (android.widget.RelativeLayout) bindings[0];
		this.moduleOne.setTag(null);
		this.moduleTwo = (android.widget.RelativeLayout) bindings[1];
		this.moduleTwo.setTag(null);
		this.moduleThree = (android.widget.RelativeLayout) bindings[2];
		this.moduleThree.setTag(null);
		this.moduleFour = (android.widget.RelativeLayout) bindings[3];
		this.moduleFour.setTag(null);
		this.moduleFive = (android.widget.RelativeLayout) bindings[4];
		this.moduleFive.setTag(null);
		this.moduleSix = (android.widget.RelativeLayout) bindings[5];
		this.moduleSix.setTag(null);
		// Registering each child makes this binding its parent, so a rebind requested by a child
		// goes through this binding.
		setContainedBinding(includeComplianceRate);
		setContainedBinding(includeLayoutHeartchange);
		setContainedBinding(includeLayoutTiredIndex);
		setContainedBinding(includeLayoutRecoveryIndex);
		setContainedBinding(includeStatictis);
		setContainedBinding(includeTitleStatistics);
		setContainedBinding(includeTitleHeartchange);
		setContainedBinding(includeTitleStability);
		setContainedBinding(includeTitleRecovery);
		setContainedBinding(includeTitleTired);
		// Slot 7 is not listed in sIncludes, so it holds the raw view or null. blockLayout is
		// bound only when that view is present and stays outside the fan-out methods below.
		SearchEmptyBinding bindings_7 = null;
		Object includeBinding_7 = bindings[7];
		if (includeBinding_7 != null) {
			 bindings_7 = SearchEmptyBinding.bind((View) includeBinding_7);
		}
		this.blockLayout = bindings_7;
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
		// Runs the ten children grouped by module, each title before its content. The order
		// differs from invalidateAll, but both cover every child.
		ViewDataBinding.executeBindingsOn(includeTitleStatistics);
		ViewDataBinding.executeBindingsOn(includeStatictis);
		ViewDataBinding.executeBindingsOn(includeComplianceRate);
		ViewDataBinding.executeBindingsOn(includeTitleHeartchange);
		ViewDataBinding.executeBindingsOn(includeLayoutHeartchange);
		ViewDataBinding.executeBindingsOn(includeTitleStability);
		ViewDataBinding.executeBindingsOn(includeTitleRecovery);
		ViewDataBinding.executeBindingsOn(includeLayoutRecoveryIndex);
		ViewDataBinding.executeBindingsOn(includeTitleTired);
		ViewDataBinding.executeBindingsOn(includeLayoutTiredIndex);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x400 is 1 << 10, the bit just above the ten local fields.
				mDirtyFlags = 0x400L;
		}
		includeComplianceRate.invalidateAll();
		includeLayoutHeartchange.invalidateAll();
		includeLayoutTiredIndex.invalidateAll();
		includeLayoutRecoveryIndex.invalidateAll();
		includeStatictis.invalidateAll();
		includeTitleStatistics.invalidateAll();
		includeTitleHeartchange.invalidateAll();
		includeTitleStability.invalidateAll();
		includeTitleRecovery.invalidateAll();
		includeTitleTired.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Returns at the first child with pending work, and returns false only when this binding
		// and all ten children are clean.
		if (includeComplianceRate.hasPendingBindings()) {
			return true;
		}
		if (includeLayoutHeartchange.hasPendingBindings()) {
			return true;
		}
		if (includeLayoutTiredIndex.hasPendingBindings()) {
			return true;
		}
		if (includeLayoutRecoveryIndex.hasPendingBindings()) {
			return true;
		}
		if (includeStatictis.hasPendingBindings()) {
			return true;
		}
		if (includeTitleStatistics.hasPendingBindings()) {
			return true;
		}
		if (includeTitleHeartchange.hasPendingBindings()) {
			return true;
		}
		if (includeTitleStability.hasPendingBindings()) {
			return true;
		}
		if (includeTitleRecovery.hasPendingBindings()) {
			return true;
		}
		if (includeTitleTired.hasPendingBindings()) {
			return true;
		}
		return false; 
	}
}
