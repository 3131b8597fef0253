/*
 * Starts a password reset by SMS code and lets the inherited ResetCallback handle the reply.
 */
package app.auth.presenter;

import android.content.Context;

import api.AccountApi;
import view.ModifyPsdView;

/**
 * Resets a forgotten password with the SMS verification code; the reply goes through the reset
 * handler of ResetPasswordPresenter, which tells the screen on success.
 */
public class ForgetPasswordPresenter extends ResetPasswordPresenter {

    public ForgetPasswordPresenter(Context context, ModifyPsdView modifyView) {
        super(context, modifyView);
    }

    public void resetPassword(String phone, String newPassword, String verifyCode) {
        try {
            // The callback must learn the new password before the request goes out, because its
            // success branch stores that value in the session.
            callback.setRequestParams(phone, newPassword);
            AccountApi.resetPassword(phone, verifyCode, newPassword, "", callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
