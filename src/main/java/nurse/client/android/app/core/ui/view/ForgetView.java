/*
 * Called from ForgetPresenter's callbacks. showAppCodes gets the whole reply, and ForgetPresenter
 * calls it only when the reply's data list is non-empty.
 */
package nurse.client.android.app.core.ui.view;

import com.billy.android.swipe.childrennurse.data.login.LoginData2;

/**
 * The forgotten-password screen: the code was sent (start the resend countdown), or the account
 * stands in several organisations and one must be chosen before the reset is sent again.
 */
public interface ForgetView {
    void startCountdown();

    void showAppCodes(LoginData2 appCodeRet);
}
