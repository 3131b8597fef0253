/*
 * cancelOrder and confirmOrder differ only in endpoint and request class. Both build a body that
 * carries the token with Gson and hand it to send. send passes every answer to dispatchMessage
 * with a toast handler, and asks the view to reload only on success.
 */
package app.shared.core.main.presenter.support;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.DeleteYangOrderReq;
import com.dalsatec.android.personnurse.data.support.FinishYangOrderReq;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.shared.core.main.ui.contract.support.OrderActionView;
import common.nurse.app.core.session.AppSession;
import util.ToastUtils2;

/**
 * Cancels a support order, or confirms that it was served; either way the orders are loaded again.
 */
public class OrderActionPresenter extends BasePresenter {
    public static final String URL_CANCEL = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/deleteYangOrder";
    public static final String URL_FINISH = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/finishYangOrder";

    public Context context;
    public OrderActionView view;

    public OrderActionPresenter(Context context, OrderActionView view) {
        this.context = context;
        this.view = view;
    }

    public void cancelOrder(String orderId) {
        // The token is read from AppSession at call time.
        send(URL_CANCEL, new Gson().toJson(new DeleteYangOrderReq(AppSession.getInstance().getToken(), orderId)));
    }

    public void confirmOrder(String orderId) {
        send(URL_FINISH, new Gson().toJson(new FinishYangOrderReq(AppSession.getInstance().getToken(), orderId)));
    }

    public void send(String url, String body) {
        new RequestBuilder(url).setBody(body).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // The message handler runs before the success check, so a message that comes with
                // a success is toasted too, if dispatchMessage passes it on.
                dispatchMessage(response, ToastUtils2::show);
                // A refused change leaves the list as it is. There is no onError override here, so
                // a failed request does not reload either.
                if (isSuccess(response)) {
                    view.onReload();
                }
            }
        });
    }
}
