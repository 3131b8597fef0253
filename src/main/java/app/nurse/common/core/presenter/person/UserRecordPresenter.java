/*
 * Builds a request from the session's phone plus the given user and organisation, and posts it as
 * JSON. On success the record's data goes to the view. On a refusal the server's message is shown
 * instead and the view gets nothing. No loading state is reset here, so an unanswered request
 * leaves the view as it was.
 */
package app.nurse.common.core.presenter.person;

import android.content.Context;

import com.dalsatec.android.personnurse.data.person.GetUserRecordReq;
import com.dalsatec.android.personnurse.data.person.GetUserRecordRsp;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import app.nurse.common.core.ui.view.person.UserRecordView;
import common.nurse.app.core.session.AppSession;
import util.ToastUtils2;

/**
 * Loads a user's record within an organisation for the archives screen.
 */
public class UserRecordPresenter extends BasePresenter {

    public Context context;
    public UserRecordView view;

    public UserRecordPresenter(Context context, UserRecordView view) {
        this.context = context;
        this.view = view;
    }

    public void loadUserRecord(String userId, String orgId) {
        // The phone is read from the session when the request is built, not when the presenter is
        // made.
        GetUserRecordReq req = new GetUserRecordReq(AppSession.getInstance().getPhone(), userId, orgId);
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getUserRecord")
                .body(new Gson().toJson(req))
                .post(new JsonCallback(GetUserRecordRsp.class) {
                    @Override
                    public void onSuccess(Response response) {
                        if (isSuccess(response)) {
                            view.onUserRecordLoaded(((GetUserRecordRsp) response.body()).getData());
                        } else {
                            dispatchMessage(response, message -> ToastUtils2.show(context, message));
                        }
                    }
                });
    }
}
