/*
 * A single abstract method, so a lambda can stand in for it.
 */
package app.shared.core.base.view.agreement;

/**
 * Told when the user has accepted the agreements, so the screen that asked can go on.
 */
public interface AgreementListener {

    void onAccept();
}
