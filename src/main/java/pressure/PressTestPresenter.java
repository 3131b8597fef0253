/*
 * Issues the stress-test page's network requests through JsonUtils and reports the outcomes to a
 * PressureTestListener. Successful bodies go to view callbacks: experience data to
 * onExperienceEnd, a started test to onTestStart, and accepted submit codes to onCountdown.
 * startPressTest and submitResult also call view.onStart from onFinish, and turn other results
 * into toasts through dispatchMessage. Exceptions thrown while starting a request are caught here;
 * they are printed, except in submitResult, where they are dropped.
 */
package pressure;

import android.content.Context;

import api.JsonUtils;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.data.pressure.ExperienceDuringRsp;
import com.dalsatec.android.personnurse.data.pressure.PressTestStartRsp;
import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;

import pressure2.PressureTestListener;

import util.ToastUtils2;

/**
 * 压测-压测页对应Presenter
 */
public class PressTestPresenter extends BasePresenter {

    public PressureTestListener view;
    public Context context;

    public PressTestPresenter(PressureTestListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 加载体验过程数据
     */
    public void loadExperience() {
        try {
            JsonUtils.getExperienceDuring(new JsonCallback<ExperienceDuringRsp>(ExperienceDuringRsp.class) {
                @Override
                public void onSuccess(Response<ExperienceDuringRsp> response) {
                    // Failed responses are not reported; the view hears only about success.
                    if (isSuccess(response)) {
                        view.onExperienceEnd(response.body().getData());
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始测试
     */
    public void startPressTest(EvaluationUserInfo userInfo) {
        try {
            JsonUtils.startPressTest(userInfo, new JsonCallback<PressTestStartRsp>(PressTestStartRsp.class) {
                @Override
                public void onSuccess(Response<PressTestStartRsp> response) {
                    if (isSuccess(response)) {
                        view.onTestStart(response.body().getData());
                    } else {
                        // A non-success response passes its message to dispatchMessage, with
                        // showMessage to toast it using the stored context.
                        dispatchMessage(response, this::showMessage);
                    }
                }

                @Override
                public void onFinish() {
                    // okgo calls onFinish once the request ends, so onStart follows whether or not
                    // the test started.
                    super.onFinish();
                    view.onStart();
                }

                private void showMessage(String message) {
                    ToastUtils2.showToast(context, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendBaseRequest() {
        try {
            // The response is ignored; only the request itself matters.
            JsonUtils.sendTestRequest(new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitResult(int nurseId, String reportId) {
        try {
            JsonUtils.submitResult(nurseId, reportId, new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.onStart();
                }

                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    // Five result codes count as accepted, and all of them pass the body's result
                    // code to onCountdown, so the view has to tell them apart; any other code is
                    // toasted.
                    if (isResultCode(response, 1000)
                            || isResultCode(response, 1001102)
                            || isResultCode(response, 1001103)
                            || isResultCode(response, 1001114)
                            || isResultCode(response, 100004)) {
                        view.onCountdown(response.body().getResult());
                    } else {
                        dispatchMessage(response, message -> showMessage(message));
                    }
                }

                // This toast goes through ToastUtils2.show without a context, unlike the one in
                // startPressTest.
                public static void showMessage(String message) {
                    ToastUtils2.show(message);
                }
            });
        } catch (Exception ignored) {
        }
    }
}
