package app.auth.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import contract.AuthView;
import util.ToastUtils2;

/**
 * Presenter of the phone verification after a WeChat sign-in: sends the SMS verification code
 * (the screen then starts its countdown) and signs in with the phone, the code and the WeChat
 * account.
 * <p>
 * The app's Api classes hold no request for the WeChat sign-in, so login sends nothing.
 */
public class AuthPresenter extends BasePresenter {

    public Context context;
    public AuthView view;

    public AuthPresenter(Context context, AuthView view) {
        this.context = context;
        this.view = view;
    }

    public void sendVerifyCode(String phone) {
        try {
            AccountApi.sendVerifyCode(phone, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        if (view != null) {
                            view.startCountdown();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void login(String phone, String code, String unionId, String userName, String portrait) {
    }
}
