/*
 * One eagerly created instance holds a single ActionHandler. getInfo, getInfo_ and getBedModule
 * all return that one field, so setInfo changes what every one of them returns.
 */
package state;

import action.ActionHandler;

/**
 * Process-wide state shared by the modules: the host's action handler, which contacts customer
 * service, shares text and opens the service pages. It is null until the main screen sets it.
 * Reachable as {@link #getInstance()}, the static field {@link #instance} and
 * {@code GlobalState.Companion.getInstance()}.
 */
public class GlobalState {
    public static final GlobalState instance = new GlobalState();
    public static final Companion Companion = new Companion();

    /**
     * Null until setInfo runs, so callers of all three getters must handle null.
     */
    private ActionHandler info;

    private GlobalState() {
    }

    public static GlobalState getInstance() {
        return instance;
    }

    public ActionHandler getInfo() {
        return info;
    }

    public void setInfo(ActionHandler info) {
        this.info = info;
    }

    /** Same as {@link #getInfo()}. */
    public ActionHandler getInfo_() {
        return info;
    }

    /** The handler of the module the user is in; the same host handler as {@link #getInfo()}. */
    public ActionHandler getBedModule() {
        return info;
    }

    /** Gives {@link GlobalState#getInstance()} as {@code GlobalState.Companion.getInstance()}. */
    public static final class Companion {
        /**
         * Private, so the static field is the only Companion.
         */
        private Companion() {
        }

        public GlobalState getInstance() {
            return instance;
        }
    }
}
