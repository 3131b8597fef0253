/*
 * Stand-in for the JAnalytics statistics SDK: there is no statistics service behind it, so page
 * events are only kept here (the page now open) and sent nowhere.
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;

/**
 * Entry point of the statistics SDK.
 */
public class JAnalyticsInterface {

    private static String currentPage;

    private JAnalyticsInterface() {
    }

    /** Marks the named page as open. */
    public static synchronized void onPageStart(Context context, String pageName) {
        currentPage = pageName;
    }

    /** Counts an event; there is no statistics service, so it goes nowhere. */
    public static void onEvent(Context context, CountEvent event) {
    }

    /** Marks the named page as closed, if it is the page now open. */
    public static synchronized void onPageEnd(Context context, String pageName) {
        if (pageName != null && pageName.equals(currentPage)) {
            currentPage = null;
        }
    }
}
