package nurse.app.lib.base.ui.view.register;

/**
 * The registration screen as its presenter sees it.
 */
public interface RegisterView {

    /** The verification code was sent; the screen starts its resend countdown. */
    void onVerifyCodeSent();

    /** The account was made; message is the server's text. */
    void onRegisterSuccess(String message);

    /** The phone number already has an account. */
    void onUserExists();
}
