/*
 * Sends the requests of the evaluation start screen and turns each answer into one call on
 * EvaluateActivityView. Every request goes through post, which turns the request object into JSON
 * with Gson and posts it to EvaluatePresenter.URL_BASE followed by the method name. checkValid,
 * createEvaluate and loadHistory follow one pattern. An answer that succeeds and carries data goes
 * to its view callback, anything else goes through showMessage, and onFinish dismisses the view's
 * progress. saveBaseInfo instead reports to the RecordCallback the caller passes.
 */
package com.dalsatec.android.presenter.healtheval;

import android.content.Context;

import com.dalsatec.android.v3.data.evaluate.EvaluateCreateReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateCreateRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateHistoryReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateHistoryRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateValidRsp;
import com.dalsatec.android.v3.data.evaluate.HealthevalUserInfoReq;
import com.dalsatec.android.v3.data.evaluate.HealthevalUserInfoRsp;
import com.dalsatec.android.view.healtheval.EvaluateActivityView;
import com.google.gson.Gson;
import com.lorlerex.network.RealBaseReq;
import com.lorlerex.network.callback.RecordCallback;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import util.ToastUtils;

/**
 * Before an evaluation: checks that the profile allows one, saves the missing profile, creates
 * the evaluation (or finds the one under way) and loads the dialogue of one under way.
 */
public class HealthEvaluatePresenter extends BasePresenter {

    /**
     * Set once in the constructor; every result and message of the presenter goes to view.
     */
    public Context context;
    public EvaluateActivityView view;

    public HealthEvaluatePresenter(Context context, EvaluateActivityView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Posts a bare RealBaseReq to the checkValid method; the ValidResult in the answer goes to
     * onValidated.
     */
    public void checkValid() {
        post("checkValid", new RealBaseReq(), new JsonCallback<EvaluateValidRsp>(EvaluateValidRsp.class) {
            @Override
            public void onSuccess(Response<EvaluateValidRsp> response) {
                // The answer needs both the success flag and non-null data, so a successful answer
                // without data is shown as a message rather than passed to the view as null.
                if (isSuccess(response) && response.body().getData() != null) {
                    view.onValidated(response.body().getData());
                } else {
                    showMessage(response);
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the progress is dismissed whatever
                // the outcome; super.onFinish runs JsonCallback's own finishing first.
                super.onFinish();
                view.dismissProgress();
            }
        });
    }

    /**
     * Posts the vip level, service id and service item id to the create method; the CreateResult
     * goes to onEvaluateCreated.
     */
    public void createEvaluate(String vip, String serviceId, String serviceItemId) {
        post("create", new EvaluateCreateReq(vip, serviceId, serviceItemId), new JsonCallback<EvaluateCreateRsp>(EvaluateCreateRsp.class) {
            @Override
            public void onSuccess(Response<EvaluateCreateRsp> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.onEvaluateCreated(response.body().getData());
                } else {
                    showMessage(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.dismissProgress();
            }
        });
    }

    /**
     * Posts outServiceId to getHistory; the HistoryData goes to onHistoryLoaded.
     */
    public void loadHistory(String outServiceId) {
        post("getHistory", new EvaluateHistoryReq(outServiceId), new JsonCallback<EvaluateHistoryRsp>(EvaluateHistoryRsp.class) {
            @Override
            public void onSuccess(Response<EvaluateHistoryRsp> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.onHistoryLoaded(response.body().getData());
                } else {
                    showMessage(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.dismissProgress();
            }
        });
    }

    /**
     * Sends the four profile values as given, in the order weight, height, birthday, gender; every
     * outcome goes to callback under the name updateUserInfo.
     */
    public void saveBaseInfo(String weight, String height, String birthday, String gender, final RecordCallback callback) {
        post("updateUserInfo", new HealthevalUserInfoReq(weight, height, birthday, gender),
                new JsonCallback<HealthevalUserInfoRsp>(HealthevalUserInfoRsp.class) {
                    @Override
                    public void onSuccess(Response<HealthevalUserInfoRsp> response) {
                        // Success is decided by the flag alone, no data is read, and the caller
                        // gets an empty string.
                        if (isSuccess(response)) {
                            callback.onReadSuccess("updateUserInfo", "");
                        } else {
                            // A failed answer may have no body, so the message falls back to an
                            // empty string instead of throwing.
                            callback.onReadFailure("updateUserInfo", response.body() == null ? "" : response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<HealthevalUserInfoRsp> response) {
                        super.onError(response);
                        // Request errors reach onReadError with the exception's message, or an
                        // empty string when the response holds no exception.
                        callback.onReadError(response.getException() == null ? "" : response.getException().getMessage());
                    }
                });
    }

    /**
     * Hands the answer to dispatchMessage; whatever message that yields is shown as a toast and
     * also passed to view.onMessage.
     */
    public void showMessage(Response response) {
        dispatchMessage(response, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                ToastUtils.show(message);
                view.onMessage(message);
            }
        });
    }

    public void post(String method, RealBaseReq req, JsonCallback callback) {
        // A new Gson serialises the request's fields as the body; e.g. createEvaluate posts to
        // URL_BASE + "create".
        new RequestBuilder(EvaluatePresenter.URL_BASE + method).setBody(new Gson().toJson(req)).post(callback);
    }
}
