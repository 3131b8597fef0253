/*
 * Binds a scrolling heart report screen built from tagged containers, eight included sub-layouts
 * and an optional empty-state block. The static tables tell mapBindings which of the 30 slots are
 * filled by inflating includes and which by id lookup. The second constructor casts each slot,
 * hands most views to ReportMainBaseBinding and keeps the included bindings itself. invalidateAll,
 * executeBindings and hasPendingBindings each fan out to the same eight children, so a new include
 * must be added to all three and to the constructor.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class HeartReportBinding extends ReportMainBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Sized to the same 30 slots as mapBindings. Each setIncludes call names the parent slot,
		// the include's layout name, the slot its binding lands in and its layout id. For example,
		// parent slot 2 gets mr_layout_aver_heart in slot 12, which becomes averHeartA.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
		sIncludes.setIncludes(1, 
			new String[] {"mr_item_report_topmodule"},
			new int[] {11},
			new int[] {R.layout.mr_item_report_topmodule});
		sIncludes.setIncludes(2, 
			new String[] {"mr_layout_aver_heart"},
			new int[] {12},
			new int[] {R.layout.mr_layout_aver_heart});
		sIncludes.setIncludes(3, 
			new String[] {"mr_item_report_pw"},
			new int[] {13},
			new int[] {R.layout.mr_item_report_pw});
		sIncludes.setIncludes(4, 
			new String[] {"mr_layout_heart_index"},
			new int[] {14},
			new int[] {R.layout.mr_layout_heart_index});
		sIncludes.setIncludes(5, 
			new String[] {"mr_layout_heart_index"},
			new int[] {15},
			new int[] {R.layout.mr_layout_heart_index});
		// mr_layout_aver_heart is included four times (slots 12, 16, 17, 18) and
		// mr_layout_heart_index twice (14, 15). Each include gets its own binding object, so
		// averHeartA to averHeartD never share views.
		sIncludes.setIncludes(6, 
			new String[] {"mr_layout_aver_heart"},
			new int[] {16},
			new int[] {R.layout.mr_layout_aver_heart});
		sIncludes.setIncludes(7, 
			new String[] {"mr_layout_aver_heart"},
			new int[] {17},
			new int[] {R.layout.mr_layout_aver_heart});
		sIncludes.setIncludes(8, 
			new String[] {"mr_layout_aver_heart"},
			new int[] {18},
			new int[] {R.layout.mr_layout_aver_heart});
		// Views found by resource id rather than by binding tag take slots 19 to 29, after the
		// include slots.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
		sViewsWithIds.put(R.id.nsv, 20);
		sViewsWithIds.put(R.id.ll_module, 21);
		sViewsWithIds.put(R.id.tv_mr_report_heart_night, 22);
		sViewsWithIds.put(R.id.tv_report_heart_max, 23);
		sViewsWithIds.put(R.id.tv_report_heart_min, 24);
		sViewsWithIds.put(R.id.tv_report_heart_aver, 25);
		sViewsWithIds.put(R.id.iv_aver_heart_status, 26);
		sViewsWithIds.put(R.id.rl_heart_trend, 27);
		sViewsWithIds.put(R.id.tv_recently_trend, 28);
		sViewsWithIds.put(R.id.block, 29);
	}
	// views
	@NonNull
	public final android.widget.RelativeLayout rootLayout2;
	@NonNull
	public final CircularProgressBinding topModule;
	@NonNull
	public final ChartBaseBinding averHeartA;
	@NonNull
	public final ItemStatusBinding pwItem;
	@NonNull
	public final ItemProgressBaseBinding heartIndexA;
	@NonNull
	public final ItemProgressBaseBinding heartIndexB;
	@NonNull
	public final ChartBaseBinding averHeartB;
	@NonNull
	public final ChartBaseBinding averHeartC;
	@NonNull
	public final ChartBaseBinding averHeartD;
	@Nullable
	public final SearchEmptyBinding blockLayout;
	/**
	 * Starts at -1 so every bit reads dirty until invalidateAll runs, which the constructor does
	 * right away.
	 */
	public long mDirtyFlags = -1L;

	public HeartReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and returns a 30-entry array indexed by slot,
		// with the root in slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}
	public HeartReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 0 because nothing here is observed, so the dirty flags only ever use
		// the invalidate-all bit.
		super(bindingComponent, root, 0
			, (View) bindings[29]
			, (android.widget.ImageView) bindings[26]
			, (android.widget.RelativeLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[21]
			, (androidx.core.widget.NestedScrollView) bindings[20]
			, (android.widget.RelativeLayout) bindings[6]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[7]
			, (android.widget.RelativeLayout) bindings[27]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[5]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.RelativeLayout) bindings[1]
			, (com.fennovo.refreshlayout.MyRefreshLayout) bindings[19]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[25]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[24]
			);
		// Clears the binding tags that mapBindings used to find these containers, leaving each
		// view's tag free for other code.
		this.rlOne.setTag(null);
		this.rlHeartTiredIndex.setTag(null);
		this.rlThree.setTag(null);
		this.rlFive.setTag(null);
		this.rlSix.setTag(null);
		this.rlSeven.setTag(null);
		this.rlEight.setTag(null);
		this.rlNine.setTag(null);
		this.rootLayout.setTag(null);
		this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout2.setTag(null);
		// Each included binding is cast from its slot and registered with setContainedBinding,
		// which makes this binding its parent.
		this.topModule = (CircularProgressBinding) bindings[11];
		setContainedBinding(topModule);
		this.averHeartA = (ChartBaseBinding) bindings[12];
		setContainedBinding(averHeartA);
		this.pwItem = (ItemStatusBinding) bindings[13];
		setContainedBinding(pwItem);
		this.heartIndexA = (ItemProgressBaseBinding) bindings[14];
		setContainedBinding(heartIndexA);
		this.heartIndexB = (ItemProgressBaseBinding) bindings[15];
		setContainedBinding(heartIndexB);
		this.averHeartB = (ChartBaseBinding) bindings[16];
		setContainedBinding(averHeartB);
		this.averHeartC = (ChartBaseBinding) bindings[17];
		setContainedBinding(averHeartC);
		this.averHeartD = (ChartBaseBinding) bindings[18];
		setContainedBinding(averHeartD);
		// Slot 10 has no entry in sIncludes, so mapBindings leaves the raw included view there, or
		// null if the layout lacks it. bind turns it into a SearchEmptyBinding only when present,
		// which is why blockLayout is nullable and stays out of the fan-out methods below.
		SearchEmptyBinding bindings_10 = null;
		Object includeBinding_10 = bindings[10];
		if (includeBinding_10 != null) {
			 bindings_10 = SearchEmptyBinding.bind((View) includeBinding_10);
		}
		this.blockLayout = bindings_10;
		// Tags the root with this binding so the binding can later be looked up from the view.
		setRootTag(root);
		// Marks everything dirty once so the first scheduled pass runs executeBindings.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Cleared under the lock before the children run, so a change arriving during the pass
			// sets a fresh bit instead of being wiped.
			mDirtyFlags = 0L;
		}
		// There are no own expressions to evaluate; the pass only makes each included binding
		// apply its pending changes now, in the same frame.
		ViewDataBinding.executeBindingsOn(topModule);
		ViewDataBinding.executeBindingsOn(averHeartA);
		ViewDataBinding.executeBindingsOn(pwItem);
		ViewDataBinding.executeBindingsOn(heartIndexA);
		ViewDataBinding.executeBindingsOn(heartIndexB);
		ViewDataBinding.executeBindingsOn(averHeartB);
		ViewDataBinding.executeBindingsOn(averHeartC);
		ViewDataBinding.executeBindingsOn(averHeartD);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the single invalidate-all bit, as there are no observed fields.
				mDirtyFlags = 0x1L;
		}
		// The children are invalidated too, so a full rebind of this screen refreshes every
		// included layout; requestRebind then schedules one pass.
		topModule.invalidateAll();
		averHeartA.invalidateAll();
		pwItem.invalidateAll();
		heartIndexA.invalidateAll();
		heartIndexB.invalidateAll();
		averHeartB.invalidateAll();
		averHeartC.invalidateAll();
		averHeartD.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The own flags are read under the same lock that writes them. The children are then
			// checked one by one, and the first one with pending work ends the scan.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (topModule.hasPendingBindings()) {
			return true;
		}
		if (averHeartA.hasPendingBindings()) {
			return true;
		}
		if (pwItem.hasPendingBindings()) {
			return true;
		}
		if (heartIndexA.hasPendingBindings()) {
			return true;
		}
		if (heartIndexB.hasPendingBindings()) {
			return true;
		}
		if (averHeartB.hasPendingBindings()) {
			return true;
		}
		if (averHeartC.hasPendingBindings()) {
			return true;
		}
		if (averHeartD.hasPendingBindings()) {
			return true;
		}
		return false; 
	}
}
