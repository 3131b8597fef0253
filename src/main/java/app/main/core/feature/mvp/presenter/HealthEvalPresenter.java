/*
 * Sends the health evaluation requests. Each public method builds a request object, and post
 * serialises it to JSON and posts it to the base address plus a method name. The callback hands
 * the response data to the HealthEvalCallback view, or, when the result fails, shows it as a toast
 * through showMessage.
 */
package app.main.core.feature.mvp.presenter;

import android.content.Context;

import com.dalsatec.android.v3.data.evaluate.HealthevalReq;
import com.dalsatec.android.v3.data.evaluate.HealthevalRsp;
import com.dalsatec.android.v3.data.evaluate.HealthevalUserInfoReq;
import com.dalsatec.android.v3.data.evaluate.HealthevalUserInfoRsp;
import com.google.gson.Gson;
import com.lorlerex.network.RealBaseReq;
import com.lzy.okgo.model.Response;

import app.main.core.feature.ui.view.callback.HealthEvalCallback;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import util.ToastUtils;

/**
 * Loads the health evaluation page (profile, article and a page of services) and saves the
 * height, weight, birthday and gender edited on it.
 */
public class HealthEvalPresenter extends BasePresenter {

    /**
     * post appends the method name to this prefix, so requestHealthEval goes to URL_BASE +
     * getHealthEval and submitUserInfo goes to URL_BASE + updateUserInfo.
     */
    public static final String URL_BASE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/evaluate/";

    public Context context;
    public HealthEvalCallback view;

    public HealthEvalPresenter(Context context, HealthEvalCallback view) {
        this.context = context;
        this.view = view;
    }

    public void requestHealthEval(String pageIndex, String pageSize) {
        post("getHealthEval", new HealthevalReq(pageIndex, pageSize, "", ""),
                new JsonCallback<HealthevalRsp>(HealthevalRsp.class) {
                    @Override
                    public void onSuccess(Response<HealthevalRsp> response) {
                        if (isSuccess(response)) {
                            // Reached only when isSuccess accepts the response; any other response
                            // goes to showMessage, and the view gets no data.
                            view.onHealthEval(response.body().getData());
                        } else {
                            showMessage(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows success and failure alike, so the refresh indicator and
                        // the progress are closed either way.
                        super.onFinish();
                        view.stopRefresh();
                        view.dismissProgress();
                    }
                });
    }

    public void submitUserInfo(String weight, String height, String birthday, String gender) {
        // The fields go to HealthevalUserInfoReq in the order weight, height, birthday, gender,
        // and since all four are strings, callers must keep that order. There is no onFinish here,
        // so the view's refresh and progress are left as they are.
        post("updateUserInfo", new HealthevalUserInfoReq(weight, height, birthday, gender),
                new JsonCallback<HealthevalUserInfoRsp>(HealthevalUserInfoRsp.class) {
                    @Override
                    public void onSuccess(Response<HealthevalUserInfoRsp> response) {
                        if (isSuccess(response)) {
                            view.onUserInfo(response.body().getData());
                        } else {
                            showMessage(response);
                        }
                    }
                });
    }

    public void showMessage(Response response) {
        // dispatchMessage hands a message for the response to this callback, which shows it as a
        // toast.
        dispatchMessage(response, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void post(String method, RealBaseReq req, JsonCallback callback) {
        // A new Gson serialises the request on each call, and its JSON becomes the POST body.
        new RequestBuilder(URL_BASE + method).setBody(new Gson().toJson(req)).post(callback);
    }
}
