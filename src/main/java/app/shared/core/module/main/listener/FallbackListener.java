/*
 * Has the same single-method shape as AgreementListener, so one lambda fits either.
 */
package app.shared.core.module.main.listener;

/**
 * Told that the agreements are accepted when no AgreementListener is set.
 */
public interface FallbackListener {

    void onAccept();
}
