/*
 * Both requests are POSTs built with RequestBuilder to fixed endpoints: getAssessment sends an
 * empty JSON object, and submitAssessment sends the Gson form of a SleepEvalReq. Answers reach
 * ISleepEvalView in three ways: data or success, a refusal with the server's message, or a network
 * error. The submit has its own onSubmitError for errors, while the load reuses
 * onGetAssessmentFail for them. message() supplies the text, or an empty string when the response
 * has none.
 */
package common.app.main.module.presenter.sleepeval;

import android.content.Context;

import com.dalsatec.android.v3.data.sleepeval.SleepEvalReq;
import com.dalsatec.android.v3.data.sleepeval.SleepEvalRsp;
import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.app.main.module.view.health.sleepeval.ISleepEvalView;

/**
 * Loads last night's sleep assessment (scores, levels and the tag choices) and sends the user's
 * own account of the night.
 */
public class SleepEvalPresenter extends BasePresenter {

    public static final String URL_ASSESSMENT = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/sleepeval/getAssessment";
    public static final String URL_SUBMIT = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/sleepeval/submitAssessment";

    public Context context;
    public ISleepEvalView view;

    public SleepEvalPresenter(Context context, ISleepEvalView view) {
        this.context = context;
        this.view = view;
    }

    public void getAssessment() {
        // The load takes no parameters, so the body is an empty JSON object.
        new RequestBuilder(URL_ASSESSMENT).setBody("{}").post(new JsonCallback<SleepEvalRsp>(SleepEvalRsp.class) {
            @Override
            public void onSuccess(Response<SleepEvalRsp> response) {
                if (isSuccess(response)) {
                    view.onAssessmentData(response.body().getData());
                } else {
                    view.onGetAssessmentFail(message(response));
                }
            }

            @Override
            public void onError(Response<SleepEvalRsp> response) {
                // super runs first, then the view gets the failure, with an empty text when
                // message() finds no message.
                super.onError(response);
                view.onGetAssessmentFail(message(response));
            }
        });
    }

    /** fatigue and recover are "YES" when the night felt as the scores say, else "NO". */
    public void submitAssessment(String fatigue, String recover, String bedtimeActivities, String sleepStatus,
                                 String physicalCondition, String remark) {
        SleepEvalReq req = new SleepEvalReq(recover, fatigue, bedtimeActivities, sleepStatus, physicalCondition, remark);
        new RequestBuilder(URL_SUBMIT).setBody(new Gson().toJson(req)).post(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (isSuccess(response)) {
                    // The title is always empty; only the server's message reaches the view, on
                    // success and refusal alike.
                    view.onSubmitSuccess("", message(response));
                } else {
                    view.onSubmitFail("", message(response));
                }
            }

            @Override
            public void onError(Response<BaseRsp> response) {
                super.onError(response);
                view.onSubmitError(message(response));
            }
        });
    }

    /**
     * Used by every outcome path here; it gives an empty string, never null, when hasMessage is
     * false.
     */
    public String message(Response response) {
        return hasMessage(response) ? ((BaseRsp) response.body()).getMessage() : "";
    }
}
