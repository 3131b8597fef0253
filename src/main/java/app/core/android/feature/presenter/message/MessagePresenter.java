/*
 * Sends three person requests for system messages through post, each built as a Gson-serialized
 * request object carrying the session's organisation and user ids. Replies go to UnreadCountView
 * as a page of messages, a row marked read, or a row removed. Each row is addressed by the adapter
 * position the caller passed in. Only loading and deleting show a toast on failure; a failed read
 * leaves the row as it was.
 */
package app.core.android.feature.presenter.message;

import android.content.Context;

import com.dalsatec.android.personnurse.data.message.GetPushNotificationReq;
import com.dalsatec.android.personnurse.data.message.ReadPushNotificationReq;
import com.dalsatec.android.v3.data.message.GetPushNotificationRsp;
import com.google.gson.Gson;
import com.lorlerex.network.BaseReq;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import app.user.UserSession;
import common.nurse.core.module.ui.view.message.UnreadCountView;
import util.ToastUtils;

/**
 * The system messages of the signed-in user: loads them ten to a page, marks one read once it is
 * opened, and deletes one.
 */
public class MessagePresenter extends BasePresenter {

    /**
     * post appends the method name to this base, for example "getPushNotification".
     */
    public static final String URL_BASE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/";
    public static final String PAGE_SIZE = "10";

    public UnreadCountView view;
    public Context context;

    public MessagePresenter(UnreadCountView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestMessages(int page) {
        UserSession session = UserSession.getInstance();
        // The page number goes out as a string with the fixed size of 10; for example, page 3
        // becomes "3".
        post("getPushNotification", new GetPushNotificationReq("", session.getOrgId(), session.getUserId(), PAGE_SIZE, String.valueOf(page)),
                new JsonCallback<GetPushNotificationRsp>(GetPushNotificationRsp.class) {
                    @Override
                    public void onSuccess(Response<GetPushNotificationRsp> response) {
                        if (isSuccess(response)) {
                            view.showMessages(response.body().getData());
                        } else {
                            showMessage(response);
                            // A refused load still calls showMessages(null), and onError below
                            // does the same after the superclass handler runs, so the view hears
                            // back on every outcome.
                            view.showMessages(null);
                        }
                    }

                    @Override
                    public void onError(Response<GetPushNotificationRsp> response) {
                        super.onError(response);
                        view.showMessages(null);
                    }
                });
    }

    public void readMessage(String id, final int position) {
        UserSession session = UserSession.getInstance();
        post("readPushNotification", new ReadPushNotificationReq("", session.getOrgId(), session.getUserId(), id),
                new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        if (isSuccess(response)) {
                            // The row is marked read only after the server confirms, at the
                            // position that was given when the request was sent.
                            view.markItemRead(position, null);
                        }
                    }
                });
    }

    public void deleteMessage(String id, final int position) {
        // Deleting reuses ReadPushNotificationReq, which carries the same ids plus the message id.
        post("deletePushNotification", new ReadPushNotificationReq("", UserSession.getInstance().getOrgId(), UserSession.getInstance().getUserId(), id),
                new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        if (isSuccess(response)) {
                            view.removeMessage(position);
                        } else {
                            showMessage(response);
                        }
                    }
                });
    }

    public void showMessage(Response response) {
        dispatchMessage(response, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * A new Gson serializes the request object as the JSON body, and the callback receives the
     * reply from URL_BASE followed by the method name.
     */
    public void post(String method, BaseReq req, JsonCallback callback) {
        NetworkClient.newRequest(URL_BASE + method).body(new Gson().toJson(req)).post(callback);
    }
}
