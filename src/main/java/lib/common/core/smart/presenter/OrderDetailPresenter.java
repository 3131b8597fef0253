/*
 * Each call wraps the session token and the order id in a request object, serialises it with Gson
 * and posts it through RequestBuilder.postWithHeaders. The BasePresenter helpers isSuccess and
 * dispatchMessage then judge the reply. Only getOrderDetail passes data to the view. Cancel and
 * finish read a plain BaseRsp and then either close the page or call getOrderDetail again, so the
 * order's new state always comes from the server.
 */
package lib.common.core.smart.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.DeleteYangOrderReq;
import com.dalsatec.android.personnurse.data.support.FinishYangOrderReq;
import com.dalsatec.android.personnurse.data.support.GetYangOrderByOrderIdReq;
import com.dalsatec.android.personnurse.data.support.GetYangOrderByOrderIdRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import lib.common.core.smart.ui.contract.OrderDetailView;
import util.ToastUtils2;

/**
 * Loads a support order's detail (showDetail) and cancels it (the page then closes) or confirms
 * it as served (the detail is loaded again).
 */
public class OrderDetailPresenter extends BasePresenter {
    public static final String URL_ORDER = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getYangOrderByOrderId";
    public static final String URL_CANCEL = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/deleteYangOrder";
    public static final String URL_FINISH = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/finishYangOrder";

    public Context context;
    public OrderDetailView view;

    public OrderDetailPresenter(Context context, OrderDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getOrderDetail(String orderId) {
        GetYangOrderByOrderIdReq req = new GetYangOrderByOrderIdReq(AppSession.getInstance().getToken(), orderId);
        new RequestBuilder(URL_ORDER).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetYangOrderByOrderIdRsp>(GetYangOrderByOrderIdRsp.class) {
            @Override
            public void onSuccess(Response<GetYangOrderByOrderIdRsp> response) {
                // A refused reply only shows the server's message as a toast; showDetail is not
                // called, so the page keeps its last detail.
                if (isSuccess(response)) {
                    view.showDetail(response.body().getData());
                } else {
                    dispatchMessage(response, ToastUtils2::show);
                }
            }
        });
    }

    /**
     * Same as getOrderDetail; both names make the same request.
     */
    public void loadOrderDetail(String orderId) {
        getOrderDetail(orderId);
    }

    public void cancelOrder(String orderId) {
        new RequestBuilder(URL_CANCEL).setBody(new Gson().toJson(new DeleteYangOrderReq(AppSession.getInstance().getToken(), orderId)))
                .postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        // The message is shown before the success check, so the user sees the
                        // server's reply whether or not the cancel went through.
                        dispatchMessage(response, ToastUtils2::show);
                        if (isSuccess(response)) {
                            // The page is asked to leave only after a successful cancel.
                            // onBackClicked is an empty default, so a page that doesn't override
                            // it stays open.
                            view.onBackClicked();
                        }
                    }
                });
    }

    public void finishOrder(final String orderId) {
        new RequestBuilder(URL_FINISH).setBody(new Gson().toJson(new FinishYangOrderReq(AppSession.getInstance().getToken(), orderId)))
                .postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        dispatchMessage(response, ToastUtils2::show);
                        if (isSuccess(response)) {
                            // Reloading after a successful finish makes showDetail run again with
                            // the updated order. A refused finish leaves the shown detail as it
                            // was.
                            getOrderDetail(orderId);
                        }
                    }
                });
    }
}
