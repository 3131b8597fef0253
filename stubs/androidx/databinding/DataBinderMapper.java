// Stand-in for the androidx.databinding runtime: DataBinderMapper, the base of each module's
// generated mapper from layout ids to binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Makes the binding for a layout this mapper knows, or returns null for any other layout. The
 * mappers of the modules a module depends on come from collectDependencies.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding for a layout with several roots. Some generated mappers name this getDataBinders,
     * so by default it hands on to that.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinders(bindingComponent, views, layoutId);
    }

    /** getDataBinder for several roots, as some generated mappers name it. */
    public ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Gives null in this stub for multi-root layouts; in androidx this getDataBinder overload
        // is abstract and implemented by each generated mapper.
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
