/*
 * Concrete binding for the index item layout, whose root is a RelativeLayout. mapBindings fills a
 * seven-slot array with slot 0 as the root and slots 1 to 6 taken from VIEW_IDS. The array
 * constructor passes those views up, keeps the root, clears its tag and invalidates. With no bound
 * variables, the flag only tracks whether a pass is due.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;

public class IndexItemBinding extends IndexItemBaseBinding {
	public static final ViewDataBinding.IncludeInfo INCLUDES = null;

	/**
	 * For example, R.id.tvIndex lands in slot 1, which the constructor passes on as tvIndexValue.
	 */
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tvIndex, 1);
		VIEW_IDS.put(R.id.rl_index, 2);
		VIEW_IDS.put(R.id.iv_item_index, 3);
		VIEW_IDS.put(R.id.rrl_view, 4);
		VIEW_IDS.put(R.id.view_time, 5);
		VIEW_IDS.put(R.id.tv_item_explain, 6);
	}

	/**
	 * -1 at creation means pending until executeBindings resets it to 0.
	 */
	public long mDirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public IndexItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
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

	public IndexItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Argument order follows the superclass, not the slots: slot 3 is the pointer image and
		// slot 6 becomes tvItemExplain.
		super(bindingComponent, root, 0,
				(ImageView) bindings[3],
				(RelativeLayout) bindings[2],
				(RoundRelativeLayout) bindings[4],
				(TextView) bindings[1],
				(TextView) bindings[6],
				(View) bindings[5]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Requests the first rebind once all fields are set.
		invalidateAll();
	}
}
