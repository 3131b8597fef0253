package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout exposes a single FrameLayout named container.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * @param bindingComponent the binding component this binding was created with
     * @param root The view to which this ViewDataBinding is bound.
     * @param localFieldCount the number of observed local fields
     */
    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout container) {
        // localFieldCount is the number of observed fields; subclasses pass 0.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
