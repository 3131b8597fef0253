/*
 * One process-wide instance holds the list, reached through getInstance or getAppManager; push,
 * remove, getTopActivity and getTop are other names for the core methods. The methods that touch
 * the list are synchronized on the instance, so calls from several threads see one consistent
 * list.
 */
package stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open activities in the order they were created. Base activities add themselves when
 * created and remove themselves when destroyed; the last one added is the top.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Same as {@link #getInstance()}. */
    public static ActivityStack getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and duplicates are ignored, so an activity added twice still takes one slot and
        // keeps its first position.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void push(Activity activity) {
        addActivity(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void remove(Activity activity) {
        removeActivity(activity);
    }

    /** The activity added last, or null when none is open. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getTopActivity() {
        return currentActivity();
    }

    public Activity getTop() {
        return currentActivity();
    }

    /** Finishes and removes every open activity of the given class. */
    public synchronized void finishActivity(Class<?> activityClass) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Matches the exact class only, so subclasses of activityClass stay open; removing
            // through the iterator avoids ConcurrentModificationException during the walk.
            if (activity.getClass().equals(activityClass)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /** Finishes and removes every open activity. */
    public synchronized void finishAll() {
        // Walks a copy so that anything removing from the list during finish() cannot disturb the
        // loop; clear() then empties the list in one step.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
