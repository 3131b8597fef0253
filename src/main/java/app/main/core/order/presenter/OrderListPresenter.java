/*
 * listOrderForUser sends the session token and paging arguments as Gson JSON and answers the view
 * through onOrderListLoaded in each outcome. It passes the page's data on success and null on a
 * refusal or a transport error. Those last two are followed by onFailure or onError with the
 * reason. evaluateOrder builds its JSON by hand and speaks only on refusal.
 */
package app.main.core.order.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.smartpension.data.smarthome.ListOrderForUserReq;
import com.dalsatec.android.smartpension.data.smarthome.ListOrderForUserRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.shared.core.home.view.order.OrderListView;
import common.nurse.app.core.session.AppSession;

/**
 * Loads the user's service orders of one status, page by page, and sends an order's satisfaction
 * level.
 */
public class OrderListPresenter extends BasePresenter {
    public static final String URL_ORDERS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/listOrderForUser";
    public static final String URL_EVALUATE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/evaluateOrder";

    public Context context;
    public OrderListView view;

    public OrderListPresenter(Context context, OrderListView view) {
        this.context = context;
        this.view = view;
    }

    public void listOrderForUser(String page, String pageSize, String orderId, String orderStatus) {
        // The token is read from AppSession when the call is made; page and pageSize go as
        // strings, for example "1" and "10".
        ListOrderForUserReq req = new ListOrderForUserReq(AppSession.getInstance().getToken(), page, pageSize, orderId, orderStatus);
        new RequestBuilder(URL_ORDERS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<ListOrderForUserRsp>(ListOrderForUserRsp.class) {
            @Override
            public void onSuccess(Response<ListOrderForUserRsp> response) {
                if (isSuccess(response)) {
                    view.onOrderListLoaded(response.body().getData());
                } else {
                    // Null comes before the reason. The result code is turned into text by "" +
                    // and, like the message, becomes "" when the body is missing.
                    view.onOrderListLoaded(null);
                    view.onFailure("" + (response.body() == null ? "" : response.body().getResult()),
                            response.body() == null ? "" : response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ListOrderForUserRsp> response) {
                super.onError(response);
                // After the base handling, the view gets null as on a refusal, then the
                // exception's message, or "" when there is none.
                view.onOrderListLoaded(null);
                view.onError(response.getException() == null ? "" : response.getException().getMessage());
            }
        });
    }

    /** Sends the satisfaction level chosen for an order; the view hears a refusal. */
    public void evaluateOrder(String orderId, String satisfaction) {
        // The body is {"orderId": orderId, "satisfaction": satisfaction}, with both values as JSON
        // strings.
        JsonObject req = new JsonObject();
        req.addProperty("orderId", orderId);
        req.addProperty("satisfaction", satisfaction);
        new RequestBuilder(URL_EVALUATE).setBody(req.toString()).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // Success is silent: there is no view call, and the list is not reloaded here.
                if (!isSuccess(response)) {
                    view.onFailure("" + (response.body() == null ? "" : response.body().getResult()),
                            response.body() == null ? "" : response.body().getMessage());
                }
            }
        });
    }
}
