/*
 * Builds an invite-record request from the session token, the page number, a fixed page size of
 * ten and the completion filter. It posts the request as JSON and reports back to IAssistanceView.
 * Every outcome first stops the view's refresh and then hands the view either the response data or
 * null, so the list can always leave its loading state.
 */
package core.base.app.module.presenter.assistance;

import android.content.Context;

import com.dalsatec.android.v3.data.evaluate.InviteRecordReq;
import com.dalsatec.android.v3.data.evaluate.InviteRecordRsp;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.user.UserSession;
import core.base.app.module.view.assistance.contract.IAssistanceView;
import util.ToastUtils2;

/**
 * Loads one page (ten records) of the user's friend assistance invitations, those still running
 * (isComplete "NO") or those completed ("YES").
 */
public class AssistancePresenter extends BasePresenter {

    /**
     * Endpoint that loadAssistanceRecords posts to.
     */
    public static final String URL_RECORDS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/evaluate/getInviteRecords";

    public Context context;
    public IAssistanceView view;

    public AssistancePresenter(Context context, IAssistanceView view) {
        this.context = context;
        this.view = view;
    }

    public void loadAssistanceRecords(int page, String isComplete) {
        // The page and page size travel as text, so page 2 is sent as "2".
        InviteRecordReq req = new InviteRecordReq(UserSession.getInstance().getToken(), String.valueOf(page), "10", isComplete);
        new RequestBuilder(URL_RECORDS).setBody(new Gson().toJson(req)).post(new JsonCallback<InviteRecordRsp>(InviteRecordRsp.class) {
            @Override
            public void onSuccess(Response<InviteRecordRsp> response) {
                view.stopRefresh();
                if (isSuccess(response)) {
                    view.showAssistanceRecords(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.showToast(context, message));
                    view.showAssistanceRecords(null);
                }
            }

            @Override
            public void onError(Response<InviteRecordRsp> response) {
                // The base error handling runs first; the view is then treated as for a failed
                // response.
                super.onError(response);
                view.stopRefresh();
                view.showAssistanceRecords(null);
            }
        });
    }
}
