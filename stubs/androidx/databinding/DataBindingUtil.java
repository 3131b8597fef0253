// Stand-in for the androidx.databinding runtime: DataBindingUtil, which inflates binding layouts
// and finds their generated binding classes through the app's mappers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or takes a layout and returns its generated binding. The layout id of a view comes
 * from its root tag "layout/<name>_0" through Resources.getIdentifier; the binding class comes
 * from the root mapper, androidx.databinding.DataBinderMapperImpl.
 */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * The component used when a caller gives none. The app never sets one, so it is null.
     */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub; androidx returns whatever setDefaultComponent last stored, a
        // setter this stub lacks.
        return null;
    }

    /**
     * Inflates the layout as the activity's content and binds it.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), contentView, 0, layoutId);
    }

    /**
     * Inflates the layout into parent (attached only when attachToParent) and binds it.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(getDefaultComponent(), parent, startChildren, layoutId);
        }
        return bind(getDefaultComponent(), view, layoutId);
    }

    /**
     * The binding of an inflated binding layout: the one already made for this root, or a new one
     * found through the root's "layout/<name>_0" tag. A view that is not the root of a binding
     * layout gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        int layoutId = getLayoutId(root);
        if (layoutId == 0) {
            // A view that is not a binding root gives null in this stub, whereas androidx's bind
            // throws IllegalArgumentException for a missing or unknown tag.
            return null;
        }
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
                                                                  ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    /**
     * The layout resource named by the view's "layout/<name>_0" tag (a qualified folder such as
     * "layout-land/" names the same resource), or 0 when the view carries no such tag.
     */
    private static int getLayoutId(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            return 0;
        }
        String s = (String) tag;
        int slash = s.indexOf('/');
        int underscore = s.lastIndexOf('_');
        if (!s.startsWith("layout") || slash < 0 || underscore <= slash) {
            return 0;
        }
        String name = s.substring(slash + 1, underscore);
        // Resolves the name through Resources.getIdentifier, whereas androidx asks the generated
        // mapper's getLayoutId for the tag.
        return root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
    }
}
