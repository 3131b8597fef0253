/*
 * Binds a FrameLayout root holding one ViewStub whose layout is inflated later. The stub is
 * wrapped in a ViewStubProxy so the inflated layout's binding can be run from here. A dirty-flag
 * word tracks pending work: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it and runs the stub's binding if there is one.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalsatec.report.R;

/**
 * Binding for the report's explain screen (mr_activity_explain): one stub that the screen fills with
 * the explanation layout its "type" names.
 */
public class ExplainBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The stub fills slot 1 of the two-slot array that mapBindings returns; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.view_stub, 1);
    }

    // views
    @NonNull
    public final ViewStubProxy viewStubProxy;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewStubProxy = new ViewStubProxy((ViewStub) bindings[1]);
        this.viewStubProxy.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the view has been found; setRootTag then ties the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Before the stub is inflated there is no inner binding, so only the flags are cleared.
        if (viewStubProxy.getBinding() != null) {
            executeBindingsOn(viewStubProxy.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
