/*
 * Sends every call as a JSON POST to URL_BASE plus a method name, with the body serialised from a
 * request object by Gson, and reports each outcome to the HealthEvalView. In both list loads, each
 * callback ends in a show call: the page on success and null on refusal or error. Refusals also
 * pass the server's message to onMessage. Marking a report read uses one path for both report
 * kinds, which differ only in method name and report type.
 */
package shared.nurse.app.module.presenter.evaluate;

import android.content.Context;

import com.dalsatec.android.personnurse.data.PageIndexPageSizeReq;
import com.dalsatec.android.v3.data.evaluate.HealthevalListRsp;
import com.dalsatec.android.v3.data.evaluate.HealthevalReq;
import com.dalsatec.android.v3.data.evaluate.VipReadReq;
import com.dalsatec.android.v3.data.evaluate.VipevalListRsp;
import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lorlerex.network.RealBaseReq;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import shared.nurse.app.module.ui.view.evaluate.HealthEvalView;

/**
 * Loads the pages of the user's health evaluation reports and VIP reports (ten to a page) and
 * marks a report read once it is opened.
 */
public class HealthEvalPresenter extends BasePresenter {

    public static final String URL_BASE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/evaluate/";
    /**
     * Kept as a string to match the request constructors, which also get the page number through
     * String.valueOf.
     */
    public static final String PAGE_SIZE = "10";

    public Context context;
    public HealthEvalView view;

    public HealthEvalPresenter(Context context, HealthEvalView view) {
        this.context = context;
        this.view = view;
    }

    /** type "VIP" lists the VIP evaluations; an empty type and service item list them all. */
    public void getHealthevalList(int page, String type, String serviceItemId) {
        // The page number is sent as the caller gives it; for example, page 2 goes out as "2" with
        // size "10".
        post("getHealthevalList", new HealthevalReq(String.valueOf(page), PAGE_SIZE, type, serviceItemId),
                new JsonCallback<HealthevalListRsp>(HealthevalListRsp.class) {
                    @Override
                    public void onSuccess(Response<HealthevalListRsp> response) {
                        if (isSuccess(response)) {
                            view.showHealthevalList(response.body().getData());
                        } else {
                            // A refusal first sends the server message through onMessage, then
                            // passes null, the same value the error path gives, so the view
                            // handles both alike.
                            showMessage(response);
                            view.showHealthevalList(null);
                        }
                    }

                    @Override
                    public void onError(Response<HealthevalListRsp> response) {
                        // super.onError runs the callback's own error handling before the view
                        // receives null.
                        super.onError(response);
                        view.showHealthevalList(null);
                    }
                });
    }

    public void getVipReportList(int page) {
        post("getVipReportList", new PageIndexPageSizeReq(String.valueOf(page), PAGE_SIZE),
                new JsonCallback<VipevalListRsp>(VipevalListRsp.class) {
                    @Override
                    public void onSuccess(Response<VipevalListRsp> response) {
                        if (isSuccess(response)) {
                            view.showVipEvalList(response.body().getData());
                        } else {
                            showMessage(response);
                            view.showVipEvalList(null);
                        }
                    }

                    @Override
                    public void onError(Response<VipevalListRsp> response) {
                        super.onError(response);
                        view.showVipEvalList(null);
                    }
                });
    }

    public void readHealtheval(String id) {
        // Health evaluations carry no report type, so the empty string fills the request's type
        // field and is what onReadSuccess or onReadFailure later receives.
        read("readHealtheval", id, "");
    }

    public void readVipReport(String id, String reportType) {
        read("readVipReport", id, reportType);
    }

    /**
     * The callback hands id and type back unchanged: id and type on success, and type with the
     * server's message on refusal.
     */
    public void read(String method, final String id, final String type) {
        post(method, new VipReadReq(id, type), new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (isSuccess(response)) {
                    view.onReadSuccess(id, type);
                } else {
                    // A missing response or body still reaches onReadFailure, with an empty
                    // message.
                    view.onReadFailure(type, response != null && response.body() != null ? response.body().getMessage() : "");
                }
            }

            @Override
            public void onError(Response<BaseRsp> response) {
                super.onError(response);
                // An error without an exception is reported with an empty message.
                view.onReadError(response != null && response.getException() != null ? response.getException().getMessage() : "");
            }
        });
    }

    /**
     * Both list callbacks send refusals here, so server messages reach the view only through
     * onMessage.
     */
    public void showMessage(Response response) {
        dispatchMessage(response, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                view.onMessage(message);
            }
        });
    }

    public void post(String method, RealBaseReq req, JsonCallback callback) {
        // A new Gson is made for each call. The request object's fields become the JSON body, and
        // method is appended directly to URL_BASE, which already ends in a slash.
        new RequestBuilder(URL_BASE + method).setBody(new Gson().toJson(req)).post(callback);
    }
}
