/*
 * Implementers need only onPrivacyAgreed; onPrivacyRead forwards to it unless overridden.
 */
package privacy;

/**
 * Told when the user has read and agreed to the privacy terms on the privacy tip screen.
 */
public interface PrivacyCallback {

    default void onPrivacyRead() {
        onPrivacyAgreed();
    }

    void onPrivacyAgreed();
}
