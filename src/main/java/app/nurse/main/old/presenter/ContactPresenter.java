/*
 * Sends two independent requests for the large-print home screen through OldHomeApi.
 * contactService sends no body fields of its own, and on success passes the response data to
 * MainView.onCustomerData. startChat sends the session phone together with the chosen contact id,
 * and a successful reply changes nothing on screen. Only onSuccess is overridden, so transport
 * errors are left to the base JsonCallback.
 */
package app.nurse.main.old.presenter;

import android.content.Context;

import com.dalsatec.android.old.data.CustomerRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.main.old.network.OldHomeApi;
import app.nurse.main.old.ui.view.MainView;
import app.user.UserSession;
import util.ToastUtils2;

/**
 * Puts the user in touch with customer service from the large-print home screen: contactService
 * asks the server for the user's service contact and hands it to the screen, which opens the chat
 * with them (through the IM, a stand-in that connects nothing); startChat tells the server the
 * user asks that contact for a chat. A refusal shows the server's message.
 */
public class ContactPresenter extends BasePresenter {

    /**
     * Used only for toasts.
     */
    public Context context;
    public MainView view;

    public ContactPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A non-success response shows the server's message; the view is not called in that case.
     */
    public void contactService() {
        OldHomeApi.getCustomerService(new JsonCallback<CustomerRsp>(CustomerRsp.class) {
            @Override
            public void onSuccess(Response<CustomerRsp> response) {
                if (isSuccess(response)) {
                    view.onCustomerData(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public void startChat(String userId) {
        // The phone is read from UserSession when the call is made, not when the presenter is
        // built.
        OldHomeApi.sendToCustomerService(UserSession.getInstance().phone, userId, new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // A success is deliberately silent, while a refusal shows the server's message.
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }
}
