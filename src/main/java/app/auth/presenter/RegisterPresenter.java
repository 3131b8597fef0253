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
 * through {@link AccountApi}; failures show the server's message as a toast.
 * <p>
 * Setting a password for an account that has none (one that signed in through WeChat): the app's
 * Api classes hold no request for it, so nothing is sent and the screen is not called.
 */
public class RegisterPresenter extends BasePresenter {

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
    }

    public void requestVerifyCode(String phone) {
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
                    registerView.onRegisterSuccess(((BaseRsp) response.body()).getMessage());
                } else {
                    dispatchMessage(response, message -> showError(message));
                }
            }
        });
    }

    /**
     * Deleting an account that is not signed in: the app's Api classes hold no request for it, so
     * nothing is sent.
     */
    public void deleteUser() {
    }

    public void showError(String message) {
        ToastUtils2.show(context, message);
    }
}
