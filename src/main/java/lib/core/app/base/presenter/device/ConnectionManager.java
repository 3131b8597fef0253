/*
 * Has a single method, reconnect, which rebuilds the link to the bed's controller.
 */
package lib.core.app.base.presenter.device;

/**
 * Holds the connection to a bed's controller; the user can ask for it to be made again.
 */
public interface ConnectionManager {

    void reconnect();
}
