/*
 * Keeps the password the screen is about to send inside a JsonCallback subclass, so the reply
 * handler can write that same password into UserSession once the server accepts it. The screen
 * must call setCredentials on updateCallback before it sends the request, because onSuccess reads
 * the fields as they are when the reply arrives.
 */
package app.childcare.client.android.core.module.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.view.UpdatePasswordView;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import util.ToastUtils2;

/**
 * Handles the reply of the older version's password change, which the screen sends itself
 * through UserApi after {@link UpdateCallback#setCredentials}: the new password is stored in the
 * session and the screen told; a failure shows the server's message.
 */
public class UpdatePasswordPresenter extends BasePresenter {
    public Context context;
    public UpdatePasswordView view;
    public UpdateCallback updateCallback;

    public UpdatePasswordPresenter(Context context, UpdatePasswordView view) {
        this.context = context;
        this.view = view;
        updateCallback = new UpdateCallback(BaseRsp.class);
    }

    public class UpdateCallback extends JsonCallback {
        public String account;
        public String password;

        public UpdateCallback(Class responseClass) {
            super(responseClass);
        }

        public void setCredentials(String account, String password) {
            this.account = account;
            this.password = password;
        }

        @Override
        public void onSuccess(Response response) {
            // The session is updated, then saved to preferences, and only then is the view told.
            // The new password is therefore already persisted when the screen reacts.
            if (isSuccess(response)) {
                UserSession.getInstance().setPassword(password);
                UserSession.getInstance().saveToPrefs();
                view.onPasswordUpdated(((BaseRsp) response.body()).getMessage());
            } else {
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
            }
        }
    }
}
