/*
 * Stand-in for the JAnalytics statistics SDK's view helper: builds a view's tracking identity
 * from the activity it is shown in and its place in the view tree.
 */
package cn.jiguang.analytics.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.jiguang.analytics.android.data.ViewTag;

/**
 * View helpers for tracking.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The view's tag: the window name is the class name of the activity showing it (empty when
     * there is none); the view id is the path from the root, each step the view's resource id
     * name, or its class name and index in the parent when it has no id. A view moved to another
     * place (such as a recycled list row) thus gets a new tag.
     */
    public static ViewTag getViewTag(View view) {
        Activity activity = findActivity(view.getContext());
        String windowName = activity != null ? activity.getClass().getName() : "";
        StringBuilder path = new StringBuilder();
        View current = view;
        while (current != null) {
            path.insert(0, "/" + step(current));
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return new ViewTag(windowName, path.toString());
    }

    private static String step(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // generated ids have no name; fall through to the class and index
            }
        }
        int index = 0;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            index = ((ViewGroup) parent).indexOfChild(view);
        }
        return view.getClass().getSimpleName() + "[" + index + "]";
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
