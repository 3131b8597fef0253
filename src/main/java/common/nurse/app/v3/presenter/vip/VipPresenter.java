/*
 * Each request is a POST through NetworkClient whose JSON reply is parsed by JsonCallback and
 * reported to OpenVipView. openVip reports success or failure and always closes the progress view,
 * while the questionnaire query reports only an accepted reply.
 */
package common.nurse.app.v3.presenter.vip;

import android.content.Context;

import com.dalsatec.android.personnurse.data.StringDataRsp;
import com.dalsatec.android.v3.data.vip.OpenVipRsp;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import common.nurse.app.v3.view.contract.vip.OpenVipView;

/**
 * Opens a membership with a redeem code, and reads the state of the member questionnaire.
 */
public class VipPresenter extends BasePresenter {

    public static final String URL_OPEN_VIP = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/openVip";
    public static final String URL_QUESTIONNAIRE_STATUS = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getQuestionnaireStatus";

    public Context context;
    public OpenVipView view;

    public VipPresenter(Context context, OpenVipView view) {
        this.context = context;
        this.view = view;
    }

    /** Redeems code for the signed-in user. */
    public void openVip(String code) {
        String body;
        try {
            // The body is a one-field JSON object, e.g. code "AB12" gives {"code":"AB12"};
            // JSONObject escapes any quotes in the code.
            body = new JSONObject().put("code", code).toString();
        } catch (JSONException e) {
            return;
        }
        NetworkClient.newRequest(URL_OPEN_VIP).setBody(body).postWithHeaders(new JsonCallback<OpenVipRsp>(OpenVipRsp.class) {
            @Override
            public void onSuccess(Response<OpenVipRsp> response) {
                if (isSuccess(response)) {
                    view.onOpenVipSuccess(response.body().getData());
                } else {
                    // The null checks let a reply without a body still report failure, with null
                    // data.
                    view.onOpenVipFail(response != null && response.body() != null ? response.body().getData() : null);
                }
            }

            @Override
            public void onError(Response<OpenVipRsp> response) {
                super.onError(response);
                // Network or parse errors also report failure, always with null data, after the
                // base class's own onError.
                view.onOpenVipFail(null);
            }

            @Override
            public void onFinish() {
                // OkGo calls onFinish after either onSuccess or onError, so the progress view
                // closes once per request whatever the outcome.
                super.onFinish();
                view.dismissProgress();
            }
        });
    }

    /** Reads the state of the member questionnaire; the view gets it in onQuestionnaireStatus. */
    public void queryQuestionnaireStatus() {
        // The body is an empty JSON object; a refused or failed query tells the view nothing.
        NetworkClient.newRequest(URL_QUESTIONNAIRE_STATUS).setBody("{}").postWithHeaders(
                new JsonCallback<StringDataRsp>(StringDataRsp.class) {
                    @Override
                    public void onSuccess(Response<StringDataRsp> response) {
                        if (isSuccess(response)) {
                            view.onQuestionnaireStatus(response.body().getData());
                        }
                    }
                });
    }
}
