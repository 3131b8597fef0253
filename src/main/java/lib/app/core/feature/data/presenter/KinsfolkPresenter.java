/*
 * Both requests go through AttentionApi and report to KinsfolkView in one of three ways: a parsed
 * reply, a refusal with the server's message, or a network error with the exception text.
 * dismissProgress ends every request. messageOf takes the message from whichever of the body or
 * the exception exists. The answer request also hands the view the server's result code as text.
 */
package lib.app.core.feature.data.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import net.ellazo.AttentionApi;

import app.network.BasePresenter;
import app.network.JsonCallback;
import callback.NoBodyCallback;
import lib.app.core.feature.ui.contract.view.KinsfolkView;

/**
 * Loads the relation types and sends the user's answer to a follow request.
 */
public class KinsfolkPresenter extends BasePresenter {

    public Context context;
    public KinsfolkView view;

    public KinsfolkPresenter(Context context, KinsfolkView view) {
        this.context = context;
        this.view = view;
    }

    /** Loads the relation types of the organisation org. */
    public void getKinsfolkTypes(String org) {
        AttentionApi.getKinsfolkType(org, new JsonCallback(GetKinsfolkTypeRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // Only a successful reply reaches the list callback; a refusal gets the body's
                    // message instead.
                    view.onKinsfolkTypesLoaded(((GetKinsfolkTypeRsp) response.body()).getData());
                } else {
                    view.onRequestError(messageOf(response));
                }
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                // Transport failures come here, not to onSuccess, so the view can tell them from a
                // refusal.
                view.onNetworkError(messageOf(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, so the progress dialog closes once per request.
                view.dismissProgress();
            }
        });
    }

    /**
     * Answers the follow request applyId: isAgree "true" or "false", the chosen relation type,
     * whether the follower may see the daily report, the health service and the order service,
     * and a remark.
     */
    public void handleAttentionApply(String applyId, String isAgree, String relationType, String isShowDailyReport,
                                     String isShowHealthService, String isShowOrderService, String remark) {
        AttentionApi.handleAttentionRequest(applyId, isAgree, relationType, isShowDailyReport, isShowHealthService,
                isShowOrderService, remark, null, new NoBodyCallback(BaseRsp.class, null) {
                    @Override
                    public void onSuccess(Response response) {
                        BaseRsp rsp = response != null ? (BaseRsp) response.body() : null;
                        // The result code becomes text: result 200 gives "200", and a missing body
                        // or result gives null.
                        String code = rsp != null && rsp.getResult() != null ? String.valueOf(rsp.getResult()) : null;
                        if (isSuccess(response)) {
                            // A success is taken to carry a body, whose message goes to the view
                            // together with the code.
                            view.onSubmitSuccess(code, rsp.getMessage());
                        } else {
                            // A refusal may have no body; then both arguments can be null.
                            view.onSubmitFailure(code, rsp != null ? rsp.getMessage() : null);
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        view.onNetworkError(messageOf(response));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.dismissProgress();
                    }
                });
    }

    private static String messageOf(Response response) {
        // Prefers the body's message; when the body is not a BaseRsp the exception's message is
        // used, and with neither the result is null.
        if (response != null && response.body() instanceof BaseRsp) {
            return ((BaseRsp) response.body()).getMessage();
        }
        return response != null && response.getException() != null ? response.getException().getMessage() : null;
    }
}
