/*
 * Serialises each request to JSON with Gson, posts it to URL_BASE plus a method name, and routes
 * the replies to an EvaluateView. All process calls share StepCallback. It unwraps the data of a
 * successful reply into onStep, turns a refused reply or a network error into onFailed, and
 * dismisses the view's progress when the call finishes. requestNext sends plain steps through
 * dispatch, which picks the view callback by op type, while answers go through AnswerCallback. The
 * report and invite calls answer the view passed in rather than the stored one.
 */
package com.dalsatec.android.presenter.healtheval;

import android.content.Context;

import com.dalsatec.android.v3.data.evaluate.EvalExtendReq;
import com.dalsatec.android.v3.data.evaluate.EvalReprtReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateInviteCreateRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateProcessAnswerReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateProcessInputAnswerReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateProcessMultiAnswerReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateProcessReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateReceiverQuetionRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateReportRsp;
import com.dalsatec.android.v3.data.evaluate.EvaluateVipCreateRsp;
import com.dalsatec.android.v3.data.evaluate.HealthReprtReq;
import com.dalsatec.android.v3.data.evaluate.InviteCreateReq;
import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lorlerex.network.RealBaseReq;
import com.lzy.okgo.model.Response;

import java.util.List;

import app.client.main.feature.view.evaluate.contract.EvaluateView;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import util.StringUtils;
import util.ToastUtils;

/**
 * Runs an evaluation as a dialogue with the server: each request (enter, give up, next step,
 * answer) is answered with the next step, which goes to the view by its op type; also fetches the
 * report, the invite and the VIP follow-up evaluation of an evaluation.
 */
public class EvaluatePresenter extends BasePresenter {

    public static final String URL_BASE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/evaluate/";

    /**
     * Public so that the inner callback classes, which are non-static, can reach the view through
     * this presenter.
     */
    public Context context;
    public EvaluateView view;

    public EvaluatePresenter(Context context, EvaluateView view) {
        this.context = context;
        this.view = view;
    }

    /** "ENTER" opens the new evaluation's first step; "GIVE_UP" drops the one under way. */
    public void updateStatus(String outServiceId, final String status) {
        // status fills the same request slot that requestNext fills with its op type.
        post("process", new EvaluateProcessReq(outServiceId, status), new StepCallback() {
            @Override
            public void onStep(EvaluateReceiverQuetionRsp.QuetionData data) {
                // The reply to GIVE_UP still reaches the view, but through onQuestionFailed rather
                // than onQuestionReceived.
                if ("GIVE_UP".equals(status)) {
                    view.onQuestionFailed(data);
                } else {
                    view.onQuestionReceived(data);
                }
            }

            @Override
            public void onFailed(String message) {
                // A refusal is both shown as a toast and passed on to the view.
                ToastUtils.show(message);
                view.onMessage(message);
            }
        });
    }

    public void requestNext(String outServiceId, String opType) {
        post("process", new EvaluateProcessReq(outServiceId, opType), new StepCallback() {
            @Override
            public void onStep(EvaluateReceiverQuetionRsp.QuetionData data) {
                // The view callback is chosen by dispatch from the step's op type and content.
                dispatch(data);
            }

            @Override
            public void onFailed(String message) {
                view.onQuestionRequestFailed(message);
            }
        });
    }

    public void submitAnswer(String outServiceId, String opType, String answerId, String questionId) {
        // A single choice and a typed answer report through onAnswerSubmitted; a multiple choice
        // reports through onAnswerAccepted.
        post("process", new EvaluateProcessAnswerReq(outServiceId, opType, answerId, questionId), new AnswerCallback(false));
    }

    public void submitText(String outServiceId, String opType, String answer, String questionId) {
        post("process", new EvaluateProcessInputAnswerReq(outServiceId, opType, answer, questionId), new AnswerCallback(false));
    }

    public void submitAnswers(String outServiceId, String opType, List<String> answerIds, String questionId) {
        post("process", new EvaluateProcessMultiAnswerReq(outServiceId, opType, answerIds, questionId), new AnswerCallback(true));
    }

    public void requestReport(String outServiceId, final EvaluateView target) {
        post("getReport", new EvalReprtReq(outServiceId), new JsonCallback<EvaluateReportRsp>(EvaluateReportRsp.class) {
            @Override
            public void onSuccess(Response<EvaluateReportRsp> response) {
                // A failed reply, or one without data, still calls showReport with a null id and
                // url, so the target always hears back.
                if (isSuccess(response) && response.body().getData() != null) {
                    target.showReport(response.body().getData().getId(), response.body().getData().getUrl());
                } else {
                    target.showReport(null, null);
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after success and after failure alike, so the progress is always
                // dismissed.
                super.onFinish();
                target.dismissProgress();
            }
        });
    }

    public void requestInvite(String outServiceId, final EvaluateView target) {
        post("createInvite", new InviteCreateReq(outServiceId), new JsonCallback<EvaluateInviteCreateRsp>(EvaluateInviteCreateRsp.class) {
            @Override
            public void onSuccess(Response<EvaluateInviteCreateRsp> response) {
                if (isSuccess(response)) {
                    target.onInviteCreated(response.body().getData());
                } else {
                    // A refusal is only shown as a toast; the target gets no callback.
                    showMessage(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                target.dismissProgress();
            }
        });
    }

    /** Creates the VIP evaluation that extends this one; the view goes on with its id. */
    public void requestVipNotice(String outServiceId) {
        post("createExtend", new EvalExtendReq(outServiceId), new JsonCallback<EvaluateVipCreateRsp>(EvaluateVipCreateRsp.class) {
            @Override
            public void onSuccess(Response<EvaluateVipCreateRsp> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    // The view continues with the outServiceId of the newly created evaluation.
                    view.onServiceIdReceived(response.body().getData().getOutServiceId());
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

    /** Marks the report's reminder read once it is opened. */
    public void openReport(String reportId) {
        post("readReport", new HealthReprtReq(reportId), new JsonCallback<BaseRsp>(BaseRsp.class) {
            // onSuccess does nothing, so no one is told of the outcome.
            @Override
            public void onSuccess(Response<BaseRsp> response) {
            }
        });
    }

    public void dispatch(EvaluateReceiverQuetionRsp.QuetionData data) {
        String opType = data.getOpType();
        // The checks run in order, so the three named op types win even when a question is
        // present. END and any step carrying a question both go to onQuestionReceived. Example: an
        // op type other than these with autoNext set and no question goes to onAutoNext, and one
        // with neither counts as idle.
        if ("START_CONFIRM".equals(opType)) {
            view.onStartGuide(data);
        } else if ("SPECIAL_NOTICE_INVITE".equals(opType)) {
            view.onSpecialNoticeInvite(data);
        } else if ("REPORT_RESULT".equals(opType)) {
            view.onReportReady(data);
        } else if ("END".equals(opType) || data.getQuestion() != null) {
            view.onQuestionReceived(data);
        } else if (!StringUtils.isEmpty(data.getAutoNext())) {
            view.onAutoNext(data);
        } else {
            view.onIdleReceived(data);
        }
    }

    public void showMessage(Response response) {
        // dispatchMessage pulls the message out of the response, and it is shown as a toast.
        dispatchMessage(response, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void post(String method, RealBaseReq req, JsonCallback callback) {
        // A new Gson serialises each request into the body. The full address is URL_BASE followed
        // by the method name, for example process.
        new RequestBuilder(URL_BASE + method).setBody(new Gson().toJson(req)).post(callback);
    }

    /** One step of the dialogue, or the server's message when it refused the request. */
    public abstract class StepCallback extends JsonCallback<EvaluateReceiverQuetionRsp> {

        public StepCallback() {
            super(EvaluateReceiverQuetionRsp.class);
        }

        public abstract void onStep(EvaluateReceiverQuetionRsp.QuetionData data);

        public abstract void onFailed(String message);

        @Override
        public void onSuccess(Response<EvaluateReceiverQuetionRsp> response) {
            // Success needs both an accepted reply and data. If either is missing, onFailed gets
            // the server's message, or null when there is no body.
            if (isSuccess(response) && response.body().getData() != null) {
                onStep(response.body().getData());
            } else {
                onFailed(response.body() == null ? null : response.body().getMessage());
            }
        }

        @Override
        public void onError(Response<EvaluateReceiverQuetionRsp> response) {
            super.onError(response);
            // A network or parse error reaches onFailed with a null message.
            onFailed(null);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Every process call, whatever its outcome, dismisses the view's progress here.
            view.dismissProgress();
        }
    }

    /** An answer: the server echoes it as the next step; multiple choices count as accepted. */
    public class AnswerCallback extends StepCallback {
        /**
         * Chosen per request: true only for submitAnswers. It decides which view callback a
         * successful step goes to.
         */
        public final boolean multi;

        public AnswerCallback(boolean multi) {
            this.multi = multi;
        }

        @Override
        public void onStep(EvaluateReceiverQuetionRsp.QuetionData data) {
            if (multi) {
                view.onAnswerAccepted(data);
            } else {
                view.onAnswerSubmitted(data);
            }
        }

        @Override
        public void onFailed(String message) {
            view.onAnswerUploadFailed(message);
        }
    }
}
