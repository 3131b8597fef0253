/*
 * Stand-in for the JAnalytics statistics SDK's view-exposure agent: there is no statistics
 * service behind it, so it only keeps which tracked views are shown now and sends nothing.
 */
package cn.jiguang.analytics.android.api.aop;

import cn.jiguang.analytics.android.data.ViewTag;

import java.util.HashSet;
import java.util.Set;

/**
 * Receives show and hide events for tracked views.
 */
public class JMMIAgent {

    private static final Set<ViewTag> SHOWN = new HashSet<>();

    private JMMIAgent() {
    }

    public static synchronized void onOldViewShow(ViewTag viewTag) {
        if (viewTag != null) {
            SHOWN.add(viewTag);
        }
    }

    public static synchronized void onOldViewHide(ViewTag viewTag) {
        if (viewTag != null) {
            SHOWN.remove(viewTag);
        }
    }
}
