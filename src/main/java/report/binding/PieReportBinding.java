/*
 * Binds an abnormal-items pie card made of a pie chart, a list, name, value and explain texts, and
 * one included three-column bar layout. mapBindings fills 8 slots, and the constructor hands them
 * to PieChartBaseBinding and registers the include as a child. invalidateAll, executeBindings and
 * hasPendingBindings each handle the own dirty bits and then forward to that one child.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class PieReportBinding extends PieChartBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// setIncludes(0, ...) attaches mr_layout_yc_bar directly under the root and stores its
		// binding in slot 1, which becomes includeYcBar.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, 
			new String[] {"mr_layout_yc_bar"},
			new int[] {1},
			new int[] {R.layout.mr_layout_yc_bar});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.rl_pie, 2);
		sViewsWithIds.put(R.id.tvItemName, 3);
		sViewsWithIds.put(R.id.tvItemValue, 4);
		sViewsWithIds.put(R.id.pie_abnormal, 5);
		sViewsWithIds.put(R.id.rvlist_pie, 6);
		sViewsWithIds.put(R.id.tv_item_explain, 7);
	}
	public long mDirtyFlags = -1L;

	public PieReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public PieReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 1, so bit 0 of mDirtyFlags belongs to that one local field and the
		// invalidate-all bit moves up to bit 1.
		super(bindingComponent, root, 1
			, (ThreeColumnBaseBinding) bindings[1]
			, (android.widget.LinearLayout) bindings[0]
			, (com.github.mikephil.charting.charts.PieChart) bindings[5]
			, (android.widget.RelativeLayout) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		// llAbnormalModule is the root view here, taken from slot 0.
		this.llAbnormalModule.setTag(null);
		setContainedBinding(includeYcBar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
		// Makes the included bar layout apply its pending changes in this same pass.
		ViewDataBinding.executeBindingsOn(includeYcBar);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is 1 << 1, the bit just above the one local field declared in the
				// constructor.
				mDirtyFlags = 0x2L;
		}
		includeYcBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The card counts as pending while the include still has work, even when its own flags are
		// clear.
		if (includeYcBar.hasPendingBindings()) {
			return true;
		}
		return false; 
	}
}
