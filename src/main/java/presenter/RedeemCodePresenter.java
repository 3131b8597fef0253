/*
 * Sends the redeem code as a one-field JSON body to the VIP open endpoint and reports to a
 * RedeemCodeView: a result call on success or failure, then dismissProgress when the request
 * finishes.
 */
package presenter;

import android.content.Context;

import com.dalsatec.android.v3.data.vip.OpenVipRsp;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import common.nurse.app.v3.presenter.vip.VipPresenter;
import contract.RedeemCodeView;

/**
 * Redeems a VIP code (the same openVip request as the VIP screens) and hands the result to the
 * redeem-code screen; the loading indicator is closed when the request ends.
 */
public class RedeemCodePresenter extends BasePresenter {
    private final RedeemCodeView view;

    public RedeemCodePresenter(Context context, RedeemCodeView view) {
        this.view = view;
    }

    public void redeem(String code) {
        String body;
        try {
            body = new JSONObject().put("code", code).toString();
        } catch (JSONException e) {
            // If the body cannot be built, no request is sent, so none of the view's callbacks
            // runs, dismissProgress included.
            return;
        }
        NetworkClient.newRequest(VipPresenter.URL_OPEN_VIP).setBody(body).postWithHeaders(new JsonCallback<OpenVipRsp>(OpenVipRsp.class) {
            @Override
            public void onSuccess(Response<OpenVipRsp> response) {
                if (isSuccess(response)) {
                    view.onRedeemSuccess(response.body().getData());
                } else {
                    // A refused answer passes the server's response body, or null when the
                    // response itself is null.
                    view.onRedeemFailed(response != null ? response.body() : null);
                }
            }

            @Override
            public void onError(Response<OpenVipRsp> response) {
                super.onError(response);
                // A transport error reports failure with null, after the base class's own
                // handling.
                view.onRedeemFailed(null);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.dismissProgress();
            }
        });
    }
}
