/*
 * Callback a verification-code screen receives once the code has been sent.
 */
package nurse.shared.app.core.view.follow.listener;

/**
 * A screen that asks for an SMS verification code and counts down once it has been sent.
 */
public interface IVerifyCodeView {
    void onVerifyCodeSent();
}
