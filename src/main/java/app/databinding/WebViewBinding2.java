/*
 * Binds a layout holding a RelativeLayout root in slot 0 and a single web view in slot 1, which is
 * cast to the imported WebView class and passed to the superclass. Construction scans the tree
 * once, tags the root with this binding and requests a rebind. Since nothing is bound to data,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewBinding2 extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view's slot index 1 must match the bindings[1] read in the constructor.
        sViewsWithIds.put(R.id.webview, 1);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast is to the imported WebView class, not android.webkit.WebView, so the layout
        // must use that class for this id or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
