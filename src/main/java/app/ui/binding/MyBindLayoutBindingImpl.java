/*
 * Concrete binding for the stub-based screen layout. The short constructor maps the view tree into
 * a 7-slot array. The long constructor wraps the five ViewStubs in ViewStubProxy objects, passes
 * everything to the base class, links each proxy back to this binding and schedules a first
 * rebind. executeBindings clears the dirty flag, then runs the pending bindings of every stub that
 * has already been inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalsatec.baseactivity.R;

public class MyBindLayoutBindingImpl extends MyBindLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the long constructor reads: 1 title bar, 2 to
        // 4 left, middle and right stubs, 5 divider, 6 content. The root sits in slot 0.
        sViewsWithIds.put(R.id.ll_title_root, 1);
        sViewsWithIds.put(R.id.titlebar_left, 2);
        sViewsWithIds.put(R.id.titlebar_middle, 3);
        sViewsWithIds.put(R.id.titlebar_right, 4);
        sViewsWithIds.put(R.id.titlebar_divider, 5);
        sViewsWithIds.put(R.id.lay_content, 6);
    }

    public long mDirtyFlags = -1L;

    public MyBindLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 covers the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MyBindLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each raw ViewStub is wrapped in a ViewStubProxy, so the fields stay valid after the stub
        // replaces itself with its inflated layout.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[6])
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // Every proxy gets this binding as its container, which it uses when a stub is inflated
        // and its own child binding is created.
        this.contentStub.setContainingBinding(this);
        // This root keeps a layout tag string, where the other root views in this package are set
        // to a null tag.
        this.rootLayout.setTag("layout/activity_my_bind_layout_0");
        this.dividerStub.setContainingBinding(this);
        this.leftStub.setContainingBinding(this);
        this.middleStub.setContainingBinding(this);
        this.rightStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock before the child bindings run, so a rebind requested
        // during the pass marks it dirty again.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // A stub that is not yet inflated has no binding and is skipped. Inflated ones run in the
        // order content, divider, left, middle, right.
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
        if (dividerStub.getBinding() != null) {
            executeBindingsOn(dividerStub.getBinding());
        }
        if (leftStub.getBinding() != null) {
            executeBindingsOn(leftStub.getBinding());
        }
        if (middleStub.getBinding() != null) {
            executeBindingsOn(middleStub.getBinding());
        }
        if (rightStub.getBinding() != null) {
            executeBindingsOn(rightStub.getBinding());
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
