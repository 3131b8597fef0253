/*
 * Each call builds a fresh AccountApi and handles the answer in a JsonCallback, whose success
 * branch is chosen by BasePresenter's isSuccess. queryReadState pushes the loaded state into the
 * view. confirmRead and markAgreed only report failures and tell the view nothing when the server
 * accepts.
 */
package app.shared.core.base.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.privacytip.GetAgreementReadStateRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.shared.core.base.view.agreement.AgreementView;
import util.ToastUtils2;

/**
 * Asks whether the user has read the service agreement and records that they agreed to it, for
 * the privacy tip screens, through {@link AccountApi}. The read state goes to the view (an
 * {@link AgreementView}); a refusal shows the server's message.
 */
public class AgreementPresenter extends BasePresenter {

    public Context context;
    /**
     * Held as Object, but queryReadState casts it to AgreementView. A view used with that call
     * must implement the interface, or a ClassCastException follows.
     */
    public Object view;

    public AgreementPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void queryReadState(String userId) {
        new AccountApi().getAgreementReadState(userId, new JsonCallback<GetAgreementReadStateRsp>(GetAgreementReadStateRsp.class) {
            @Override
            public void onSuccess(Response<GetAgreementReadStateRsp> response) {
                if (isSuccess(response)) {
                    ((AgreementView) view).onReadStateLoaded(response.body().getData());
                } else {
                    // Failures go through dispatchMessage with a handler that toasts each message
                    // it passes on, using the stored context.
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public void confirmRead(String userId) {
        new AccountApi().readAgreement(userId, new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    /**
     * Sends the same request as confirmRead; both names lead to one call.
     */
    public void markAgreed(String userId) {
        confirmRead(userId);
    }
}
