/*
 * A single no-argument callback; the countdown's length is up to the implementer.
 */
package view;

/**
 * A password screen that asks for an SMS verification code: starts its resend countdown once the
 * code is sent.
 */
public interface ResetPasswordCallback {

    void startCountdown();
}
