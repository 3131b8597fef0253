/*
 * Three abstract callbacks with no defaults, so every implementing screen must handle each step.
 */
package contract;

/**
 * The phone verification screen after a WeChat sign-in: starts its resend countdown once the code
 * is sent, goes to the home screen once the phone is verified, and is told when the sign-in was
 * cancelled.
 */
public interface AuthView {

    void startCountdown();

    void goToHomeActivity();

    void onLoginCancelled();
}
