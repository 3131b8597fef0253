/*
 * Sits between a FeedbackView and FeedbackApi: each public method starts one request, and a
 * callback reports the outcome back to the view. The answer and reply callbacks are built once in
 * the constructor and reused, while label loading creates a new anonymous callback per call. A
 * body counts as successful only when getResult() equals 1000; on any other result the label and
 * reply callbacks pass the server message to showMessage, while the answer callback tells the view
 * nothing. Exceptions thrown while starting a request are caught in each public method.
 */
package com.dalsatec.report.relate.feekback;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.network.JsonCallback;

public class FeedbackPresenter {
    public Context context;
    public FeedbackView view;
    /**
     * Inner-class instances, so each keeps this presenter, and through it the view, reachable
     * while a request is pending.
     */
    public FeedbackAnswerCallback answerCallback;
    public ReplyFeedbackCallback replyCallback;

    public FeedbackPresenter(Context context, FeedbackView view) {
        this.context = context;
        this.view = view;
        answerCallback = new FeedbackAnswerCallback(FeedbackAnswerRsp.class);
        replyCallback = new ReplyFeedbackCallback(ReplyFeedbackRsp.class);
    }

    /**
     * 获取异常反馈
     */
    public void getFeedbackDetail(String abnormalId, String monitorId, String type) {
        // An exception here is printed and swallowed, so the view gets no callback for this
        // attempt.
        try {
            FeedbackApi.requestAbnormalFeedback(abnormalId,monitorId,type,answerCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 回复反馈
     */
    public void sendReply(String monitorId, String type, String abnormalId, String content) {
        try {
            FeedbackApi.replyFeedback(monitorId,type, abnormalId, content,replyCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取异常反馈标签
     */
    public void loadAbnormalLabels(String abnormalId) {
        try {
            FeedbackApi.requestAbnormalLabels(abnormalId,new JsonCallback<GetAbnormalLabelsRsp>(GetAbnormalLabelsRsp.class) {
                @Override
                public void onSuccess(Response<GetAbnormalLabelsRsp> response) {
                    // A null response or body matches neither branch, so the view hears nothing in
                    // that case.
                    if (response != null && response.body() != null && response.body().getResult()==1000) {
                        view.showLabels(response.body().getData());
                    } else if (response != null && response.body() != null) {
                        view.showMessage(response.body().getMessage());
                    }
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Non-static so that onSuccess can reach the enclosing presenter's view field.
     */
    public class FeedbackAnswerCallback extends JsonCallback<FeedbackAnswerRsp> {
        public FeedbackAnswerCallback(Class<FeedbackAnswerRsp> FeedbackAnswerRspClass) {
            super(FeedbackAnswerRspClass);
        }

        @Override
        public void onStart(Request<FeedbackAnswerRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<FeedbackAnswerRsp> response) {
            // Any result other than 1000 leaves the view unchanged; no error message is passed on
            // from this callback.
            if (response != null && response.body() != null && response.body().getResult()==1000) {
                view.showAnswers(response.body().getData());
            } else if (response != null) {
                response.body();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    public class ReplyFeedbackCallback extends JsonCallback<ReplyFeedbackRsp> {
        public ReplyFeedbackCallback(Class<ReplyFeedbackRsp> replyFeedbackRspClass) {
            super(replyFeedbackRspClass);
        }

        @Override
        public void onStart(Request<ReplyFeedbackRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ReplyFeedbackRsp> response) {
            // The FeedbackChat payload of ReplyFeedbackRsp is not read; the view is told of
            // success without data.
            if (response != null && response.body() != null && response.body().getResult()==1000) {
                view.onReplySuccess();
            } else if (response != null && response.body() != null) {
                view.showMessage(response.body().getMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Placed in onFinish rather than onSuccess, so it does not depend on the result code;
            // the answer callback's onFinish does not hide loading.
            view.hideLoading();
        }
    }
}
