/*
 * Adds nothing to ViewDataBinding beyond a constructor that forwards its three arguments.
 * RelativeRootBinding extends it.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleRootBinding extends ViewDataBinding {

    public SingleRootBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
