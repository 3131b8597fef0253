/*
 * Each method makes one AccountApi call for the user id and checks the response with
 * BasePresenter's isSuccess. A successful state query hands its data to the screen's
 * onAgreementStateLoaded. A failed query, or a failed agreement submission, is reported through
 * dispatchMessage as a toast.
 */
package core.nurse.app.common.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.login.GetAgreementReadStateRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import refresh.RefreshableActivity;
import util.ToastUtils2;

/**
 * Asks whether the user has agreed to the privacy terms and records the agreement, for the
 * privacy tip screens: the read state goes to the screen, which shows the terms while unread;
 * failures show the server's message as a toast.
 */
public class PrivacyTipPresenter extends BasePresenter {

    public Context context;
    public RefreshableActivity view;

    public PrivacyTipPresenter(Context context, RefreshableActivity view) {
        this.context = context;
        this.view = view;
    }

    public void fetchAgreementState(String userId) {
        // The callback is raw, so the body has to be cast to GetAgreementReadStateRsp before its
        // data is read.
        new AccountApi().getAgreementReadState(userId, new JsonCallback(GetAgreementReadStateRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    view.onAgreementStateLoaded(((GetAgreementReadStateRsp) response.body()).getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public void submitAgreement(String userId) {
        new AccountApi().readAgreement(userId, new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                // A successful submission tells the screen nothing; only a failure is surfaced.
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }
}
