// Stand-in for androidx.viewbinding (the view-binding runtime): the lookup helper that generated
// view-binding classes call for their views.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views below a binding's root for generated view-binding classes.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches the children of rootView (not rootView itself) for the id, child by child, and
     * returns the first match, or null when none has it or rootView holds no children.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
