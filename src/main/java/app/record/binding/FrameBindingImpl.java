/*
 * Binds a layout whose only mapped view is its root FrameLayout, so no id table is needed and
 * mapBindings gets one slot. Dirty tracking works as in the other bindings: invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.record.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FrameBindingImpl extends FrameBindingBase  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	/**
	 * All bits set, so the binding is dirty until invalidateAll() or executeBindings() resets it.
	 */
	public long mDirtyFlags = -1L;

	public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
                mDirtyFlags = 0;
        }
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

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			);
		// The root here is also frameRoot, so its tag is cleared through that field instead of a
		// separate mboundView0.
		this.frameRoot.setTag(null);
		setRootTag(root);
        invalidateAll();
	}

}
