/*
 * Abstract data-binding base with no view fields. It only forwards the component, the root and
 * localFieldCount to ViewDataBinding.
 */
package report.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
