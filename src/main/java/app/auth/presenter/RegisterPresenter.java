/*
 * Sends the registration requests through AccountApi and maps each reply to a call on the screen
 * the presenter was built with. There are two screen types: a SetPsdView for setting a password
 * and a RegisterView for sign-up. Each constructor fills only one of them, so each method needs
 * the matching constructor.
 */
package app.auth.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import nurse.app.lib.base.ui.view.register.RegisterView;
import util.ToastUtils2;
import view.SetPsdView;

/**
 * Registration: sends the verification code and makes the account with phone, password and code
 * through {@link AccountApi}; failures show the server's message as a toast. When the phone
 * already has an account the screen offers to delete it ({@link #deleteUser}).
 * <p>
 * Also sets a password for the signed-in account that has none (one made by code or WeChat login).
 */
public class RegisterPresenter extends BasePresenter {

    /** The server's code for "this phone number already has an account". */
    public static final int USER_EXISTS = 1002;

    public Context context;
    public SetPsdView view;
    public RegisterView registerView;

    public RegisterPresenter(Context context, SetPsdView view) {
        this.context = context;
        this.view = view;
    }

    public RegisterPresenter(Context context, RegisterView registerView) {
        this.context = context;
        this.registerView = registerView;
    }

    public void register(String account, String password) {
        // Uses an AccountApi instance, unlike the static calls below, and needs the SetPsdView
        // constructor because view is called without a null check.
        new AccountApi().setPassword(account, password, new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    view.onSetPasswordSuccess();
                } else {
                    dispatchMessage(response, message -> showError(message));
                }
            }
        });
    }

    public void requestVerifyCode(String phone) {
        // There is no try block here, so an exception while starting the request reaches the
        // caller.
        AccountApi.sendVerifyCode(phone, new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    registerView.onVerifyCodeSent();
                } else {
                    dispatchMessage(response, message -> showError(message));
                }
            }
        });
    }

    public void register(String phone, String password, String verifyCode) {
        AccountApi.register(phone, password, verifyCode, new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // The server's success message is passed to the screen rather than shown as a
                    // toast.
                    registerView.onRegisterSuccess(((BaseRsp) response.body()).getMessage());
                } else if (isResultCode(response, USER_EXISTS)) {
                    registerView.onUserExists();
                } else {
                    dispatchMessage(response, message -> showError(message));
                }
            }
        });
    }

    /**
     * Asks to delete the account (the signed-in one, which the request's headers name); the
     * server's answer is shown as a toast.
     */
    public void deleteUser() {
        new AccountApi().deleteUser("", "", "", new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                // Every reply, success or failure, goes to dispatchMessage, so the user sees the
                // server's message either way.
                dispatchMessage(response, message -> showError(message));
            }
        });
    }

    public void showError(String message) {
        ToastUtils2.show(context, message);
    }
}
