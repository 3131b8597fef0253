/*
 * Concrete binding for a chart card layout that fills ChartBaseBinding's fields from slots found
 * by resource id, plus the root RelativeLayout, 19 slots in all. The nested item view in slot 1 is
 * bound on the spot rather than through an include table. Nothing is observed, so the three
 * binding methods only set, clear or test one dirty bit.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsatec.report.R;

public class SleepReportBinding3 extends ChartBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// There is no include table; the constructor binds the nested item by hand instead of
		// leaving it to mapBindings.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots are numbered in the order of this table; for example, linechart maps to 14 and
		// barchart to 15, which the constructor passes as lineChart and barChart.
		sViewsWithIds.put(R.id.include, 1);
		sViewsWithIds.put(R.id.content, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.rl_content, 4);
		sViewsWithIds.put(R.id.tv_sleep_data, 5);
		sViewsWithIds.put(R.id.ll_wakeup_sleep, 6);
		sViewsWithIds.put(R.id.tv_time_wakeup, 7);
		sViewsWithIds.put(R.id.tv_time_tosleep, 8);
		sViewsWithIds.put(R.id.tv_sleep_status, 9);
		sViewsWithIds.put(R.id.tv_date, 10);
		sViewsWithIds.put(R.id.tv_y_unit, 11);
		sViewsWithIds.put(R.id.rl_tip, 12);
		sViewsWithIds.put(R.id.tv_tip, 13);
		sViewsWithIds.put(R.id.linechart, 14);
		sViewsWithIds.put(R.id.barchart, 15);
		sViewsWithIds.put(R.id.rl_item_explain, 16);
		sViewsWithIds.put(R.id.tv_item_explain, 17);
		sViewsWithIds.put(R.id.iv_js_explain, 18);
	}
	// views
	@NonNull
	public final android.widget.RelativeLayout rootLayout;
	public long mDirtyFlags = -1L;

	public SleepReportBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	public SleepReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Several ids differ from the superclass field names: content (2) becomes llContent,
		// rl_content (4) becomes llWrap and tv_time_tosleep (8) becomes tvTimeToSleep, so match by
		// slot number when editing. Slot 1 is bound with NosnoreItemBinding.bind only when that
		// view exists; otherwise null is passed.
		super(bindingComponent, root, 0
			, (com.github.mikephil.charting.charts.BarChart) bindings[15]
			, (android.widget.LinearLayout) bindings[2]
			, bindings[1] != null ? NosnoreItemBinding.bind((View) bindings[1]) : null
			, (android.widget.ImageView) bindings[18]
			, (com.github.mikephil.charting.charts.LineChart) bindings[14]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.RelativeLayout) bindings[16]
			, (android.widget.RelativeLayout) bindings[12]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[11]
			);
		// Slot 0 is the root, kept here because the superclass constructor has no parameter for
		// it.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false; 
	}
}
