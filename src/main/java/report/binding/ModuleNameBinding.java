/*
 * Concrete binding for a two-slot layout: a RelativeLayout root in slot 0, and a TextView found by
 * id in slot 1 that is handed up to TextItemBinding. It observes nothing, so its three binding
 * methods only set, clear or test one dirty bit.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsatec.report.R;

/**
 * Binding for a layout whose one TextView is tvModuleName, stored in the inherited tvTitle field.
 */
public class ModuleNameBinding extends TextItemBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tvModuleName, 1);
	}
	// views
	@NonNull
	public final android.widget.RelativeLayout rootLayout;
	/**
	 * Starts at -1, so everything reads dirty until the constructor's invalidateAll sets the
	 * single 0x1 bit.
	 */
	public long mDirtyFlags = -1L;

	public ModuleNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: mapBindings puts the root in 0 and the view whose id is listed in
		// sViewsWithIds in 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public ModuleNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * No view is driven from data, so a pass only clears the flags, after which hasPendingBindings
	 * reports false.
	 */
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
