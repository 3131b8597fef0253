// Stand-in for the androidx.databinding runtime: ViewStubProxy, which generated bindings use for
// a <ViewStub> in a binding layout.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Wraps a ViewStub from a binding layout. When the stub inflates, the inflated view is bound
 * through DataBindingUtil and the containing binding is invalidated and bound again, so its
 * executeBindings reaches the new child binding.
 */
public class ViewStubProxy {

    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.getBindingComponent(),
                    inflated, stub.getLayoutResource());
            // A ViewStub inflates once; afterwards it is gone from the view tree.
            mViewStub = null;
            mContainingBinding.invalidateAll();
            // The library calls forceExecuteBindings here and first passes the inflate on to any
            // listener the app set on the proxy. This stub calls executeBindings directly and
            // notifies no other listener.
            mContainingBinding.executeBindings();
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The stub, or null once it has inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
