/*
 * Builds request bodies as JSON with Gson, posts them through RequestBuilder and reports back to
 * the screen through EvaluateListener. A list request ends in onListLoaded, with the page or with
 * null when the server refuses it, or in hideRefresh when the transport fails. A successful
 * evaluation calls refresh so the list reloads.
 */
package module.nurse.app.core.presenter.workorder;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.workorder.EvaluateCaseReq;
import com.dalsatec.android.personnurse.data.workorder.GetOrderReq;
import com.dalsatec.android.personnurse.data.workorder.GetOrderRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import module.nurse.app.core.view.workorder.listener.EvaluateListener;
import util.ToastUtils2;

/**
 * Loads the user's work orders page by page and sends the evaluation of a finished one.
 */
public class WorkOrderPresenter extends BasePresenter {
    public static final String URL_GET_CASES = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/case/getCases";
    public static final String URL_EVALUATE_CASE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/case/evaluateCase";

    public Context context;
    public EvaluateListener view;

    public WorkOrderPresenter(Context context, EvaluateListener view) {
        this.context = context;
        this.view = view;
    }

    /** status "" lists all, "HANDLE" those in progress, "TOBEEVALUATED" the finished ones. */
    public void requestWorkOrders(String token, String userId, String status, String pageSize, String pageIndex) {
        // The organisation id comes from the app session, while the token, user id and paging
        // values come from the caller.
        GetOrderReq req = new GetOrderReq(token, userId, AppSession.getInstance().getOrgId(), status, pageSize, pageIndex);
        new RequestBuilder(URL_GET_CASES).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetOrderRsp>(GetOrderRsp.class) {
            @Override
            public void onSuccess(Response<GetOrderRsp> response) {
                if (isSuccess(response)) {
                    view.onListLoaded(response.body().getData());
                } else {
                    // The server's message is shown as a toast; onListLoaded(null) then reports
                    // the failed page, as EvaluateListener describes.
                    dispatchMessage(response, ToastUtils2::show);
                    view.onListLoaded(null);
                }
            }

            @Override
            public void onError(Response<GetOrderRsp> response) {
                // A transport error calls hideRefresh instead of onListLoaded, so on this path the
                // screen gets no null page, only the end of the refresh.
                super.onError(response);
                view.hideRefresh();
            }
        });
    }

    public void evaluateWorkOrder(String id, String evaluate) {
        // Takes its token from the session, whereas requestWorkOrders takes one as a parameter.
        EvaluateCaseReq req = new EvaluateCaseReq(AppSession.getInstance().getToken(), id, evaluate);
        new RequestBuilder(URL_EVALUATE_CASE).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (isSuccess(response)) {
                    view.refresh();
                } else {
                    // A refused evaluation only shows the server's message; refresh is not called,
                    // so the list stays as loaded.
                    dispatchMessage(response, ToastUtils2::show);
                }
            }
        });
    }
}
