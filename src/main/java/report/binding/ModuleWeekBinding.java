/*
 * Binds a five-day row layout into 22 slots, all found by resource id. For each day there is a
 * container, a day label and a plain view; five status labels and an outer module layout complete
 * the set. The second constructor casts each slot and forwards it to ReportSummaryBaseBinding in
 * its parameter order, which groups views by kind rather than by day. Nothing is observed, so the
 * binding methods only manage one dirty bit.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsatec.report.R;

public class ModuleWeekBinding extends ReportSummaryBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Ids take slots 1 to 21. Day n uses slots 3n-1, 3n and 3n+1 for its container, label and
		// view (day 2 is 5, 6, 7), and the status labels follow in 17 to 21.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.ll_module, 1);
		sViewsWithIds.put(R.id.rl1, 2);
		sViewsWithIds.put(R.id.tvDay1, 3);
		sViewsWithIds.put(R.id.view1, 4);
		sViewsWithIds.put(R.id.rl2, 5);
		sViewsWithIds.put(R.id.tvDay2, 6);
		sViewsWithIds.put(R.id.view2, 7);
		sViewsWithIds.put(R.id.rl3, 8);
		sViewsWithIds.put(R.id.tvDay3, 9);
		sViewsWithIds.put(R.id.view3, 10);
		sViewsWithIds.put(R.id.rl4, 11);
		sViewsWithIds.put(R.id.tvDay4, 12);
		sViewsWithIds.put(R.id.view4, 13);
		sViewsWithIds.put(R.id.rl5, 14);
		sViewsWithIds.put(R.id.tvDay5, 15);
		sViewsWithIds.put(R.id.view5, 16);
		sViewsWithIds.put(R.id.tvStatus1, 17);
		sViewsWithIds.put(R.id.tvStatus2, 18);
		sViewsWithIds.put(R.id.tvStatus3, 19);
		sViewsWithIds.put(R.id.tvStatus4, 20);
		sViewsWithIds.put(R.id.tvStatus5, 21);
	}
	// views
	@NonNull
	public final android.widget.LinearLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ModuleWeekBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}
	public ModuleWeekBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are grouped by kind: first the module layout (1), then the five containers (2,
		// 5, 8, 11, 14), the day labels (3, 6, 9, 12, 15) and the status labels (17 to 21), and
		// last the plain views (4, 7, 10, 13, 16). Keep this grouping when editing the superclass
		// constructor.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[5]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[11]
			, (android.widget.RelativeLayout) bindings[14]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[21]
			, (View) bindings[4]
			, (View) bindings[7]
			, (View) bindings[10]
			, (View) bindings[13]
			, (View) bindings[16]
			);
		// Slot 0 is the root LinearLayout, kept here because the superclass constructor has no
		// parameter for it.
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
				// One bit suffices because there are no observed fields.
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
