/*
 * Stand-in for the JAnalytics statistics SDK's view state helper: remembers, per view, whether
 * it was last reported visible.
 */
package cn.jiguang.analytics.android.view;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracked visibility state of views.
 */
public class ViewStateUtils {

    private static final Map<View, Boolean> VISIBLE = new WeakHashMap<>();

    private ViewStateUtils() {
    }

    public static synchronized void setVisible(View view, boolean visible) {
        if (view != null) {
            VISIBLE.put(view, visible);
        }
    }
}
