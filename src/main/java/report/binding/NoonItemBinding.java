/*
 * Concrete binding for the status item layout with a LinearLayout root. mapBindings fills an
 * 18-slot array, with slot 0 as the root and slots 1 to 17 placed through VIEW_IDS. The array
 * constructor casts those slots to the seventeen views of ItemStatusBinding, keeps the root,
 * registers the root tag and invalidates. Nothing is bound to data, so executeBindings only resets
 * the flag.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;

public class NoonItemBinding extends ItemStatusBinding {
	public static final ViewDataBinding.IncludeInfo INCLUDES = null;

	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.rl_noon_top, 1);
		VIEW_IDS.put(R.id.tv_item_name, 2);
		VIEW_IDS.put(R.id.iv_item_js, 3);
		VIEW_IDS.put(R.id.iv_item_status, 4);
		VIEW_IDS.put(R.id.tv_item_status, 5);
		VIEW_IDS.put(R.id.ll_pw_index, 6);
		VIEW_IDS.put(R.id.iv_pw_index1, 7);
		VIEW_IDS.put(R.id.iv_pw_index2, 8);
		VIEW_IDS.put(R.id.iv_pw_index3, 9);
		VIEW_IDS.put(R.id.iv_pw_index4, 10);
		VIEW_IDS.put(R.id.rrl_view_noon, 11);
		VIEW_IDS.put(R.id.view_time1, 12);
		VIEW_IDS.put(R.id.view_time2, 13);
		VIEW_IDS.put(R.id.view_time3, 14);
		VIEW_IDS.put(R.id.view_time4, 15);
		VIEW_IDS.put(R.id.ll_pw_text, 16);
		VIEW_IDS.put(R.id.tv_item_explain, 17);
	}

	/**
	 * -1 until the first pass; any nonzero value counts as pending.
	 */
	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	public NoonItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	public NoonItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots reach the fields by position, not by ID name. Slot 6 (R.id.ll_pw_index) becomes
		// pwTextLayout and slot 16 (R.id.ll_pw_text) becomes pwIndexLayout. Slot 17
		// (R.id.tv_item_explain) becomes itemNameText, slot 2 becomes itemStatusText and slot 5
		// becomes itemExplainText. Check this list before relying on a field.
		super(bindingComponent, root, 0,
				(ImageView) bindings[3],
				(ImageView) bindings[4],
				(ImageView) bindings[7],
				(ImageView) bindings[8],
				(ImageView) bindings[9],
				(ImageView) bindings[10],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[16],
				(RelativeLayout) bindings[1],
				(RoundRelativeLayout) bindings[11],
				(TextView) bindings[17],
				(TextView) bindings[2],
				(TextView) bindings[5],
				(View) bindings[12],
				(View) bindings[13],
				(View) bindings[14],
				(View) bindings[15]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first rebind after the root tag is in place.
		invalidateAll();
	}
}
