/*
 * Posts one page request for the user's push notifications and passes the result to MessageView.
 * The body is the Gson JSON of a GetPushNotificationReq built from the org, user, page size and
 * page index, all sent as strings exactly as given. A non-success response stops the list's
 * refresh and then shows the server's message. Transport errors are left to the base JsonCallback.
 */
package app.nurse.module.common.presenter.feedback;

import android.content.Context;

import com.dalsatec.android.personnurse.data.feedback.GetNotificationRsp;
import com.dalsatec.android.personnurse.data.message.GetPushNotificationReq;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import message.MessageView;
import util.ToastUtils2;

/**
 * Loads the user's messages a page at a time for the message list.
 */
public class MessagePresenter extends BasePresenter {

    public Context context;
    public MessageView view;

    public MessagePresenter(Context context, MessageView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * pageIndex and pageSize are sent as given and are not checked here; the caller keeps track of
     * which page to ask for next.
     */
    public void fetchNotifications(String userId, String orgId, String pageSize, String pageIndex) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getPushNotification")
                .body(new Gson().toJson(new GetPushNotificationReq("", orgId, userId, pageSize, pageIndex)))
                .post(new JsonCallback(GetNotificationRsp.class) {
                    @Override
                    public void onSuccess(Response response) {
                        if (isSuccess(response)) {
                            // The callback is raw, so the body is cast to GetNotificationRsp, the
                            // class the callback parses into.
                            view.showMessages(((GetNotificationRsp) response.body()).getData());
                        } else {
                            view.stopRefreshing();
                            dispatchMessage(response, message -> ToastUtils2.show(context, message));
                        }
                    }
                });
    }
}
