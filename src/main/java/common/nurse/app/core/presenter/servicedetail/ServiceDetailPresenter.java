/*
 * Posts the session token and an order id to the order-detail endpoint and hands the parsed order
 * to ServiceDetailView. The request object is serialised with Gson and sent through
 * RequestBuilder.postWithHeaders. A successful answer goes to the view, and any other answer only
 * shows the server's message as a toast.
 */
package common.nurse.app.core.presenter.servicedetail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.order.GetOrderDetailReq;
import com.dalsatec.android.personnurse.data.order.GetOrderDetailRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.ui.contract.servicedetail.ServiceDetailView;
import util.ToastUtils2;

/**
 * Loads one family-doctor order.
 */
public class ServiceDetailPresenter extends BasePresenter {
    public static final String URL_ORDER_DETAIL = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/getOrderDetail";

    public Context context;
    public ServiceDetailView view;

    public ServiceDetailPresenter(Context context, ServiceDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void requestOrderDetail(String orderId) {
        // The orderId is sent as given, with no check here for null or empty.
        GetOrderDetailReq req = new GetOrderDetailReq(AppSession.getInstance().getToken(), orderId);
        new RequestBuilder(URL_ORDER_DETAIL).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetOrderDetailRsp>(GetOrderDetailRsp.class) {
            @Override
            public void onSuccess(Response<GetOrderDetailRsp> response) {
                if (isSuccess(response)) {
                    view.onOrderDetailLoaded(response.body().getData());
                } else {
                    // Unlike the appointment item and doctor calls, a failed answer here is shown
                    // to the user. The view is not told, so it keeps its previous content.
                    dispatchMessage(response, ToastUtils2::show);
                }
            }
        });
    }
}
