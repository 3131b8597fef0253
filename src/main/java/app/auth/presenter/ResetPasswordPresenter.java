/*
 * Sends the password requests and handles their replies for two kinds of screens. Each constructor
 * fills either resetView or modifyView and creates one ResetCallback. A caller records the account
 * and new password on that callback first and then uses it as the request's callback. It does this
 * whether it sends the request itself, goes through changePassword or goes through
 * ForgetPasswordPresenter. On success the callback saves the new password in UserSession and tells
 * whichever view is set.
 */
package app.auth.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.childcare.client.android.core.module.network.UserApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import nurse.core.app.shared.common.ui.iview.ResetPasswordView;
import util.ToastUtils2;
import view.ModifyPsdView;
import view.ResetPasswordCallback;

/**
 * Presenter of the password screens: sends the verification code for a reset (screens that show
 * a resend countdown start it), changes the password with the current one, and handles the reply
 * of a password reset or change, storing the new password in the session and telling the screen;
 * failures show the server's message as a toast.
 */
public class ResetPasswordPresenter extends BasePresenter {

    public Context context;
    public ResetPasswordView resetView;
    public ModifyPsdView modifyView;
    /**
     * Handles the reply of a reset request that the screen sends itself, after
     * {@link ResetCallback#setRequestParams}.
     */
    public ResetCallback callback;

    public ResetPasswordPresenter(Context context, ResetPasswordView resetView) {
        this.context = context;
        this.resetView = resetView;
        callback = new ResetCallback(BaseRsp.class);
    }

    public ResetPasswordPresenter(Context context, ModifyPsdView modifyView) {
        this.context = context;
        this.modifyView = modifyView;
        callback = new ResetCallback(BaseRsp.class);
    }

    public void sendVerifyCode(String phone) {
        try {
            AccountApi.sendVerifyCode(phone, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        // The countdown starts only when the ModifyPsdView also implements
                        // ResetPasswordCallback; a presenter built with a ResetPasswordView never
                        // starts one.
                        if (modifyView instanceof ResetPasswordCallback) {
                            ((ResetPasswordCallback) modifyView).startCountdown();
                        }
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }
            });
        } catch (Exception e) {
            // An exception while starting the request is only printed, so neither a countdown nor
            // a toast follows.
            e.printStackTrace();
        }
    }

    /**
     * Password change with the current password; the reply goes through the reset handler, which
     * keeps the new password and tells the screen.
     */
    public void changePassword(String mobile, String oldPassword, String newPassword) {
        try {
            // Must come before the request so the reply handler saves this new password and not an
            // older one; the old password is only sent, never stored.
            callback.setRequestParams(mobile, newPassword);
            UserApi.updatePassword(mobile, oldPassword, newPassword, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(String message) {
        ToastUtils2.show(context, message);
    }

    /**
     * Reset reply handler; it keeps the account and new password that were sent.
     */
    public class ResetCallback extends JsonCallback {

        /**
         * Keep the last setRequestParams values; the success branch reads only the password.
         */
        public String account;
        public String password;

        public ResetCallback(Class responseClass) {
            super(responseClass);
        }

        public void setRequestParams(String account, String password) {
            this.account = account;
            this.password = password;
        }

        @Override
        public void onSuccess(Response response) {
            if (isSuccess(response)) {
                String message = ((BaseRsp) response.body()).getMessage();
                // The new password goes into the session and is saved before either screen is
                // told.
                UserSession.getInstance().setPassword(password);
                UserSession.getInstance().saveToPrefs();
                // Both views are checked because only one is set per constructor.
                if (resetView != null) {
                    resetView.onResetPasswordSuccess(message);
                }
                if (modifyView != null) {
                    modifyView.onResetSuccess(message);
                }
            } else {
                dispatchMessage(response, message -> showError(message));
            }
        }
    }
}
