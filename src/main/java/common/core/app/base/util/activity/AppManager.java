/*
 * A single eagerly built instance passes activity bookkeeping to ActivityStack and clears
 * notifications through the system NotificationManager; it keeps no state of its own.
 */
package common.core.app.base.util.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import stack.ActivityStack;

/**
 * App-wide housekeeping for the older screens: the open activities (kept in
 * {@link ActivityStack}) and the push notifications the app shows.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void removeActivity(Activity activity) {
        ActivityStack.getInstance().removeActivity(activity);
    }

    /** Finishes every open activity, from included. */
    public void finishAllActivities(Activity from) {
        // The stack is finished first and from after it, so from is finished even when it is not
        // in the stack.
        ActivityStack.getInstance().finishAll();
        from.finish();
    }

    /**
     * Called after push is set up again: removes the notifications the previous push
     * registration left in the status bar.
     */
    public void clearPushAlias(Context context) {
        // Runs clearAll, so every notification of the app is removed, not only push ones.
        clearAll(context);
    }

    /** Removes every notification this app shows. */
    public void clearAll(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, and then nothing is cleared.
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
