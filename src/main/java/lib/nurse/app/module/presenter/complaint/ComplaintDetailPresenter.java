/*
 * Both methods post a ModifyComplaintReq that holds only the complaint id, turned into JSON by
 * Gson, through RequestBuilder.postWithHeaders, and report to ComplaintDetailView. Every reply
 * first calls onRequestDone with its request id, whatever the outcome, and then reports the
 * outcome itself. Loading and closing are independent calls, and nothing here orders them.
 */
package lib.nurse.app.module.presenter.complaint;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.complaint.GetComplaintDetailRsp;
import com.dalsatec.android.personnurse.data.complaint.ModifyComplaintReq;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import lib.nurse.app.module.ui.mvp.complaint.ComplaintDetailView;
import util.ToastUtils2;

/**
 * Loads one complaint with its replies, and closes it at the user's request.
 */
public class ComplaintDetailPresenter extends BasePresenter {
    public static final String URL_DETAIL = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/complaint/getComplaintDetail";
    public static final String URL_CLOSE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/complaint/delOrderComplaint";

    public Context context;
    public ComplaintDetailView view;

    public ComplaintDetailPresenter(Context context, ComplaintDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void loadDetail(String complaintId) {
        new RequestBuilder(URL_DETAIL).setBody(new Gson().toJson(new ModifyComplaintReq(complaintId))).postWithHeaders(new JsonCallback<GetComplaintDetailRsp>(GetComplaintDetailRsp.class) {
            @Override
            public void onSuccess(Response<GetComplaintDetailRsp> response) {
                // Called before the success check, so a refusal also marks the request done.
                view.onRequestDone("getComplaintDetail");
                if (isSuccess(response)) {
                    view.onDetailLoaded(response.body().getData());
                } else {
                    // A refusal goes to dispatchMessage with a toast method, and onDetailLoaded is
                    // not called, so the screen keeps what it already showed.
                    dispatchMessage(response, ToastUtils2::show);
                }
            }

            @Override
            public void onError(Response<GetComplaintDetailRsp> response) {
                // After the base handling the screen hears only onRequestDone. Loading has no
                // error callback of its own.
                super.onError(response);
                view.onRequestDone("getComplaintDetail");
            }
        });
    }

    public void cancelComplaint(final String complaintId) {
        // Every callback gets this same id, which lets the view tell closing apart from loading
        // ("getComplaintDetail").
        final String reqId = "delOrderComplaint";
        new RequestBuilder(URL_CLOSE).setBody(new Gson().toJson(new ModifyComplaintReq(complaintId))).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                view.onRequestDone(reqId);
                if (isSuccess(response)) {
                    // complaintId is echoed back so the view knows which complaint was closed.
                    view.onCloseSuccess(reqId, complaintId);
                } else {
                    // A missing body gives an empty message rather than null.
                    view.onCloseFail(reqId, response.body() == null ? "" : response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BaseRsp> response) {
                super.onError(response);
                view.onRequestDone(reqId);
                // Comes after onRequestDone and separates a failed call from a refusal, which goes
                // to onCloseFail.
                view.onCloseError(reqId);
            }
        });
    }
}
