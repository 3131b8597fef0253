// Stand-in for androidx.viewbinding (the view-binding runtime): the interface every generated
// binding class implements.
package androidx.viewbinding;

import android.view.View;

/**
 * A generated binding for one layout; getRoot hands back the layout's outermost view.
 */
public interface ViewBinding {
    View getRoot();
}
