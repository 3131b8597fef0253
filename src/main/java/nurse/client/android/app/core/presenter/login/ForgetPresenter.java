/*
 * Owns two callbacks that the screen passes to its requests: one for sending the code and one for
 * the reset. Call setCredentials on the reset callback before sending, because its password is
 * what gets stored on success. Replies are handled in order: success first, then a non-empty list
 * of app codes, then any other refusal.
 */
package nurse.client.android.app.core.presenter.login;

import android.app.Activity;
import android.content.Context;

import com.billy.android.swipe.childrennurse.data.login.LoginData2;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import nurse.client.android.app.core.ui.view.ForgetView;
import util.ToastUtils2;

/**
 * Handles the replies of the forgotten-password screen: a sent code starts the countdown; a reset
 * stores the new password and closes the screen; a reply listing app codes lets the user choose
 * the organisation; any other refusal shows the server's message.
 */
public class ForgetPresenter extends BasePresenter {
    public Context context;
    public ForgetView view;

    /**
     * This is initialised as a field, before the constructor sets context and view, but it reads
     * them only when a reply arrives.
     */
    public JsonCallback verifyCodeCallback = new JsonCallback(BaseRsp.class) {
        @Override
        public void onSuccess(Response response) {
            if (isSuccess(response)) {
                view.startCountdown();
            } else {
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
            }
        }
    };

    public ResetCallback resetCallback = new ResetCallback();

    public ForgetPresenter(Context context, ForgetView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * An inner class rather than static, so it can reach the presenter's context and view.
     */
    public class ResetCallback extends JsonCallback {
        public String phone;
        public String password;

        public ResetCallback() {
            super(LoginData2.class);
        }

        /**
         * Phone is held, but only password is read in onSuccess.
         */
        public void setCredentials(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        @Override
        public void onSuccess(Response response) {
            LoginData2 rsp = (LoginData2) response.body();
            if (isSuccess(response)) {
                UserSession.getInstance().setPassword(password);
                // The password is written to preferences before the screen closes, so the new
                // value outlasts the screen.
                UserSession.getInstance().saveToPrefs();
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
                // The screen finishes only when the context is an Activity; with any other context
                // it stays open.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else if (rsp != null && rsp.getData() != null && !rsp.getData().isEmpty()) {
                view.showAppCodes(rsp);
            } else {
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
            }
        }
    }
}
