/*
 * Both calls post JSON through NetworkClient with headers and answer on OkGo callbacks. init
 * brackets its request with showLoading and dismissProgress and hands accepted data to
 * onDataLoaded. submit shows no progress and reports only through a toast, so the view learns
 * nothing of its outcome. The context is kept for those toasts.
 */
package app.main.core.mvp.presenter.questionnaire;

import android.content.Context;

import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswerDetail;
import com.dalsatec.android.v3.data.questionnaire.GetQuestionnaireRsp;
import com.dalsatec.android.v3.data.questionnaire.PushQuestionnaireReq;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

import app.main.core.mvp.view.ui.questionnaire.IQuestionnaireView;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import util.ToastUtils2;

/**
 * Loads the member questionnaire of the signed-in user and sends the answers back.
 */
public class QuestionnairePresenter extends BasePresenter {

    public static final String URL_GET_QUESTIONNAIRE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getQuestionnaire";
    public static final String URL_PUSH_QUESTIONNAIRE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/pushQuestionnaire";

    public Context context;
    public IQuestionnaireView view;

    public QuestionnairePresenter(Context context, IQuestionnaireView view) {
        this.context = context;
        this.view = view;
    }

    /** Loads the questionnaire; the view gets it in onDataLoaded. */
    public void init() {
        // The body is an empty JSON object; the request sends no parameters of its own.
        NetworkClient.newRequest(URL_GET_QUESTIONNAIRE).setBody("{}").postWithHeaders(
                new JsonCallback<GetQuestionnaireRsp>(GetQuestionnaireRsp.class) {
                    @Override
                    public void onStart(Request<GetQuestionnaireRsp, ? extends Request> request) {
                        super.onStart(request);
                        // Paired with dismissProgress in onFinish, which OkGo runs after success
                        // or error, so the indicator ends whatever the outcome.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Response<GetQuestionnaireRsp> response) {
                        if (isSuccess(response)) {
                            view.onDataLoaded(response.body().getData());
                        } else {
                            // A refusal reaches the user only as a toast; onDataLoaded is not
                            // called, so the screen keeps what it had.
                            handleError(response, message -> ToastUtils2.show(context, message));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.dismissProgress();
                    }
                });
    }

    /** Sends the answers given on this screen. */
    public void submit(ArrayList<QuestionnaireAnswerDetail> details) {
        // The body is PushQuestionnaireReq's toString, with the fixed action name
        // pushQuestionnaire beside the answers.
        String body = new PushQuestionnaireReq("pushQuestionnaire", details).toString();
        NetworkClient.newRequest(URL_PUSH_QUESTIONNAIRE).setBody(body).postWithHeaders(
                new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        // Accepted or refused, the server's message is shown by
                        // handleResponseMessage as a toast; a transport error gets no handling
                        // here.
                        handleResponseMessage(response, message -> ToastUtils2.show(context, message));
                    }
                });
    }
}
