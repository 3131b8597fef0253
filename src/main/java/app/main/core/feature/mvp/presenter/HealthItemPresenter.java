/*
 * Picking a service sends one check request through the inherited post, keyed by the service's
 * serviceId and id, and routes its answer. Accepted data goes with the picked service to
 * view.openEvaluate, and anything else goes to showMessage.
 */
package app.main.core.feature.mvp.presenter;

import android.content.Context;

import com.dalsatec.android.v3.data.evaluate.EvaluateCheckReq;
import com.dalsatec.android.v3.data.evaluate.EvaluateCheckRsp;
import com.dalsatec.android.v3.entity.healtheval.HealthItemService;
import com.lzy.okgo.model.Response;

import app.main.core.feature.ui.view.callback.HealthEvalCallback;
import app.network.JsonCallback;

/**
 * Checks the evaluation state of the service the user picked (an evaluation under way, the member
 * level, the invite rewards) and hands it to the view to open that service's evaluation.
 */
public class HealthItemPresenter extends HealthEvalPresenter {

    public HealthItemPresenter(Context context, HealthEvalCallback view) {
        super(context, view);
    }

    public void selectService(final HealthItemService service) {
        post("check", new EvaluateCheckReq(service.getServiceId(), service.getId()),
                new JsonCallback<EvaluateCheckRsp>(EvaluateCheckRsp.class) {
                    @Override
                    public void onSuccess(Response<EvaluateCheckRsp> response) {
                        // Only an accepted response opens the evaluation; the service is the one
                        // captured from the call, not read back from the response.
                        if (isSuccess(response)) {
                            view.openEvaluate(response.body().getData(), service);
                        } else {
                            showMessage(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after success and after error alike, so the progress
                        // is dismissed whatever the outcome.
                        view.dismissProgress();
                    }
                });
    }
}
