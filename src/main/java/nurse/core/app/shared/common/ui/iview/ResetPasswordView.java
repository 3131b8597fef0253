/*
 * Only success is reported; failures do not reach this view.
 */
package nurse.core.app.shared.common.ui.iview;

/**
 * A password-reset screen: told the server's message once the new password is set.
 */
public interface ResetPasswordView {
    void onResetPasswordSuccess(String message);
}
