/*
 * Minimal binding for a layout with only a RelativeLayout root and nothing bound. INCLUDES and
 * VIEW_IDS are both null, so mapBindings with a count of 1 fills only slot 0, which becomes
 * rootLayout. The dirty flag goes through the same -1, 1, 0 cycle as the other bindings, but no
 * view is ever updated.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends SimpleBaseBinding {
	public static final ViewDataBinding.IncludeInfo INCLUDES = null;

	public static final SparseIntArray VIEW_IDS = null;

	public long mDirtyFlags = -1L;

	public final RelativeLayout rootLayout;

	public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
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

	public RootLayoutBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The superclass receives no views, only the component, the root and a local field count
		// of 0.
		super(bindingComponent, root, 0);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules one rebind, which only resets the flag.
		invalidateAll();
	}
}
