/*
 * Binds the history record layout with no bound variables. The short constructor has mapBindings
 * walk the view tree into an 11-slot array, with the root at slot 0 and each id in sViewsWithIds
 * at its fixed slot. The long constructor casts those slots into the base fields. dirtyFlags only
 * records whether a rebind is pending, and invalidateAll and executeBindings set and clear it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valralia.module_record.R;

public class HistoryRecordBinding extends HistoryRecordBaseBinding {
	/**
	 * Null because this layout declares no included layouts.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;

	/**
	 * Gives each view id its slot in the bindings array. The constructor reads the same slot
	 * numbers: R.id.submit is placed at slot 10 and then cast to the submit TextView.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tablayout, 1);
		sViewsWithIds.put(R.id.nsv, 2);
		sViewsWithIds.put(R.id.record_item_part, 3);
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.record_histoty_part, 5);
		sViewsWithIds.put(R.id.tv_history, 6);
		sViewsWithIds.put(R.id.tv_history_onclick, 7);
		sViewsWithIds.put(R.id.iv_history, 8);
		sViewsWithIds.put(R.id.hcontainer, 9);
		sViewsWithIds.put(R.id.submit, 10);
	}

	// views
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * Starts at -1, all bits set, so a new binding reports pending work until executeBindings
	 * clears it.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	public HistoryRecordBinding(DataBindingComponent bindingComponent, View root) {
		// The 11 is the array size: the root at slot 0 plus slots 1 to 10 from sViewsWithIds.
		this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public HistoryRecordBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings	) {
		super(bindingComponent, root,0
			,(FrameLayout) bindings[4]
			,(FrameLayout) bindings[9]
			,(ImageView) bindings[8]
			,(NestedScrollView) bindings[2]
			,(CardView) bindings[5]
			,(CardView) bindings[3]
			,(TextView) bindings[10]
			,(TabLayout) bindings[1]
			,(TextView) bindings[6]
			,(TextView) bindings[7]
        );

		this.rootLayout = (RelativeLayout) bindings[0];
		this. rootLayout.setTag(null);
		 setRootTag(root);
		// Runs last, so the rebind it requests sees every field already assigned.
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
