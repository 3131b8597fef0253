/*
 * Only startCountdown must be implemented; navigateToMain does nothing unless a screen overrides
 * it.
 */
package callback;

/**
 * A screen that sends an SMS verification code: once the code is sent it starts its resend
 * countdown, and a screen that also logs in goes on to the main page after a successful login.
 */
public interface CountdownView {

    void startCountdown();

    default void navigateToMain() {
    }
}
