/*
 * Counts tracked actions with the analytics SDK through one shared instance. Every tracking method
 * ends in send, which asks SdkInitializer for its context on each call. With no context the code
 * waits in pending, and once there is one a CountEvent goes out at once. report flushes what
 * waited and keeps it if the context is still missing. Both send and report lock the instance, so
 * a code added while a flush is running waits and is not lost.
 */
package analytics;

import android.content.Context;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.ArrayList;
import java.util.List;

import model.BedControlItem;
import sdk.SdkInitializer;

/**
 * Counts the app's tracked actions with the analytics SDK. Each action has a numeric code
 * ("13", "61", ...); track, trackEvent and onEvent all count one occurrence. Actions tracked
 * before the SDK context exists ({@link SdkInitializer#init}) wait and are sent by {@link #report()}.
 */
public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Codes in the order they were tracked, duplicates kept; each entry becomes one CountEvent
     * when flushed, so the same action tracked three times early still counts three.
     */
    private final List<String> pending = new ArrayList<>();
    private BedControlItem user;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /** The signed-in user the actions are tracked for. */
    public void setUser(BedControlItem user) {
        this.user = user;
    }

    public void track(String code) {
        send(code);
    }

    public void trackEvent(String code) {
        send(code);
    }

    public void onEvent(String code) {
        send(code);
    }

    /** Counts the opening of a report of a type; "" (a type without a code) counts nothing. */
    public void trackReportType(String code) {
        // Both null and "" count nothing, so a report type without a code adds no event and no
        // pending entry.
        if (code != null && !code.isEmpty()) {
            send(code);
        }
    }

    /** Sends the actions that were waiting for the SDK context. */
    public synchronized void report() {
        Context context = SdkInitializer.getInstance().getContext();
        // Returns with pending untouched, so a later report can still send the waiting codes.
        if (context == null) {
            return;
        }
        for (String code : pending) {
            JAnalyticsInterface.onEvent(context, new CountEvent(code));
        }
        // Cleared only after every waiting code was sent, under the same lock send takes, so no
        // code can slip in between the loop and the clear and be dropped.
        pending.clear();
    }

    private synchronized void send(String code) {
        Context context = SdkInitializer.getInstance().getContext();
        if (context == null) {
            pending.add(code);
        } else {
            JAnalyticsInterface.onEvent(context, new CountEvent(code));
        }
    }
}
