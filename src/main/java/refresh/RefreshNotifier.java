/*
 * One shared instance maps each owner to its reload action, keyed weakly.
 */
package refresh;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps, for each screen, the action that reloads its data when the app announces a refresh. A
 * screen that registers again replaces its earlier action; a screen that is gone is dropped.
 */
public class RefreshNotifier {

    private static final RefreshNotifier instance = new RefreshNotifier();

    /**
     * An entry goes only once nothing strongly reaches its owner; a Runnable that captures the
     * owner counts, keeping the entry.
     */
    private final Map<Object, Runnable> callbacks = new WeakHashMap<>();

    public static RefreshNotifier getInstance() {
        return instance;
    }

    public void register(Object owner, Runnable onRefresh) {
        callbacks.put(owner, onRefresh);
    }
}
