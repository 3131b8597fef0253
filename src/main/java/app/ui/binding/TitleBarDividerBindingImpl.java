/*
 * Concrete binding for the divider title-bar layout. The short constructor maps the view tree into
 * a 7-slot array. The long constructor wraps five ViewStubs in proxies, clears the root's tag,
 * connects each proxy to this binding and schedules the first rebind. executeBindings resets the
 * dirty flag, then drives every stub that has already been inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalsatec.baseactivity.R;

public class TitleBarDividerBindingImpl extends TitleBarDividerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor: 1 title bar, 2 to 4 left, middle and right
        // stubs, 5 divider, 6 content. The LinearLayout root is slot 0.
        sViewsWithIds.put(R.id.ll_title_root, 1);
        sViewsWithIds.put(R.id.titlebar_left, 2);
        sViewsWithIds.put(R.id.titlebar_middle, 3);
        sViewsWithIds.put(R.id.titlebar_right, 4);
        sViewsWithIds.put(R.id.titlebar_divider, 5);
        sViewsWithIds.put(R.id.lay_content, 6);
    }

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings is true until a pass sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TitleBarDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 counts the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TitleBarDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Proxies keep each stub field usable after the ViewStub is swapped for its inflated
        // layout.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[6])
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // Linking the proxy to this binding lets an inflated stub create its child binding under
        // it.
        this.contentStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        this.dividerStub.setContainingBinding(this);
        this.leftStub.setContainingBinding(this);
        this.middleStub.setContainingBinding(this);
        this.rightStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag first means a rebind requested while the children run marks this
        // binding dirty again.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // An uninflated stub has no binding and is skipped. Inflated stubs run as content,
        // divider, left, middle, right.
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
