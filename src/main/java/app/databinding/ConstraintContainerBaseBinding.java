/*
 * Abstract holder exposing one FrameLayout as a final field, assigned once after ViewDataBinding
 * is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContainerBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ConstraintContainerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
