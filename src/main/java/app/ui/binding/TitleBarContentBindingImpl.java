/*
 * Concrete binding for the title-bar-plus-content layout. The short constructor maps the view tree
 * into an 8-slot array. The long constructor wraps the five ViewStubs in ViewStubProxy objects,
 * passes everything to the base class, links every proxy to this binding and schedules the first
 * rebind. Each binding pass clears the dirty flag and then runs the pending bindings of whichever
 * stubs have been inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalsatec.baseactivity.R;

public class TitleBarContentBindingImpl extends TitleBarContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slots must agree with the constructor's indexes: 1 LinearLayout, 2 title bar, 3 to
        // 5 left, middle and right stubs, 6 divider, 7 content. The ConstraintLayout root is slot
        // 0.
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.ll_title_root, 2);
        sViewsWithIds.put(R.id.titlebar_left, 3);
        sViewsWithIds.put(R.id.titlebar_middle, 4);
        sViewsWithIds.put(R.id.titlebar_right, 5);
        sViewsWithIds.put(R.id.titlebar_divider, 6);
        sViewsWithIds.put(R.id.lay_content, 7);
    }

    /**
     * Non-zero at start, so pending bindings are reported until the first executeBindings stores
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TitleBarContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TitleBarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Stubs are wrapped in ViewStubProxy so each field keeps working after its stub is
        // replaced by the inflated layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.constraintLayout.setTag(null);
        // Each proxy needs this binding as its container so that inflating a stub can build a
        // child binding under it.
        this.contentStub.setContainingBinding(this);
        this.dividerStub.setContainingBinding(this);
        this.leftStub.setContainingBinding(this);
        this.middleStub.setContainingBinding(this);
        this.rightStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is reset before child bindings run, so any invalidation raised during the pass
        // leaves the binding dirty again.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Stubs not yet inflated return no binding and are skipped. The rest execute in the order
        // content, divider, left, middle, right.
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
