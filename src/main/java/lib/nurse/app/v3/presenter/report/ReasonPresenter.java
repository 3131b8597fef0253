/*
 * submitReason builds a FeedBackReq from the message id and the reason, and sends its toString as
 * the body through HttpRequest, tagged with the endpoint constant. Every outcome reaches
 * NotificationView with msgId, so the screen knows which no-report message was answered.
 */
package lib.nurse.app.v3.presenter.report;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.report.data.FeedBackReq;

import app.network.BasePresenter;
import app.network.JsonCallback;
import base.HttpRequest;
import lib.nurse.app.core.view.report.reason.NotificationView;

/**
 * Sends the reason the user gives for a night without a report (the no-report message's id and
 * the chosen or written reason), and tells the screen how it went.
 */
public class ReasonPresenter extends BasePresenter {
    public static final String URL_FEEDBACK = "https://mobile.vendor.example/INS-MOBILE/api/v4/person/noreport/feedback";

    public Context context;
    public NotificationView view;

    public ReasonPresenter(Context context, NotificationView view) {
        this.context = context;
        this.view = view;
    }

    public void submitReason(final String msgId, String reason) {
        // The body is FeedBackReq.toString(), so the wire format is whatever that method produces.
        // reason is passed as given, empty or not.
        HttpRequest.create(URL_FEEDBACK).body(new FeedBackReq(msgId, reason).toString()).tag(URL_FEEDBACK)
                .execute(new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        // Read before the branch so both outcomes carry the server's text, or ""
                        // when the body is missing.
                        String message = response.body() == null ? "" : response.body().getMessage();
                        if (isSuccess(response)) {
                            view.onSubmitSuccess(msgId, message);
                        } else {
                            view.onSubmitFailed(msgId, message);
                        }
                    }

                    @Override
                    public void onError(Response<BaseRsp> response) {
                        super.onError(response);
                        // Passes the exception's message, or "" when there is none. Nothing else
                        // from a failed call reaches the screen.
                        view.onNetworkError(response.getException() == null ? "" : response.getException().getMessage());
                    }
                });
    }
}
