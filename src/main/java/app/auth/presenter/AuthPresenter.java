/*
 * Runs the two requests of the phone check that follows a WeChat sign-in and turns their replies
 * into screen actions. Each method hands an anonymous JsonCallback to AccountApi. On a successful
 * reply the callback either starts the view's countdown or fills the shared UserSession, saves it
 * and sets the token header. Otherwise it passes the server's message to a toast. The view may be
 * null; the session work still happens then, but no screen call is made.
 */
package app.auth.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.login.LoginRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.CommonHeaders;
import app.network.JsonCallback;
import app.user.UserSession;
import contract.AuthView;
import util.ToastUtils2;

/**
 * Presenter of the phone verification after a WeChat sign-in: sends the SMS verification code
 * (the screen then starts its countdown) and signs in with the phone, the code and the WeChat
 * account; a successful sign-in is stored in the session as a password login's is, and the
 * screen goes home. Failures show the server's message as a toast.
 */
public class AuthPresenter extends BasePresenter {

    public Context context;
    public AuthView view;

    public AuthPresenter(Context context, AuthView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A successful reply only starts the countdown; this method never reads the code that was
     * sent.
     */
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
            // An exception while starting the request is only printed, so the screen gets neither
            // a countdown nor a toast.
            e.printStackTrace();
        }
    }

    public void login(String phone, String code, String unionId, String userName, String portrait) {
        try {
            AccountApi.wxLogin(phone, code, unionId, userName, portrait, new JsonCallback(LoginRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        LoginRsp.LoginData data = ((LoginRsp) response.body()).getData();
                        UserSession session = UserSession.getInstance();
                        session.updateFromLogin(data);
                        // Set after updateFromLogin and before saveToPrefs, so the saved session
                        // carries the phone typed on this screen; this path never calls
                        // setPassword.
                        session.setPhone(phone);
                        session.saveToPrefs();
                        // The token header is set only when the reply carries data; the session is
                        // updated and saved either way.
                        if (data != null) {
                            CommonHeaders.setToken(data.getToken());
                        }
                        if (view != null) {
                            view.goToHomeActivity();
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
}
