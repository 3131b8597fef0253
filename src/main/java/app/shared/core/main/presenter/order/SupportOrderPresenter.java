/*
 * Sends one POST per call. The request object is built from the session token and the paging
 * arguments, serialized with Gson and sent through RequestBuilder.postWithHeaders. Both the
 * success path and the error path end in onOrdersLoaded, with null standing for any failure.
 */
package app.shared.core.main.presenter.order;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.GetYangOrdersReq;
import com.dalsatec.android.personnurse.data.support.GetYangOrdersRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.shared.core.main.ui.contract.order.SupportOrderListView;
import common.nurse.app.core.session.AppSession;

/**
 * Loads the user's support orders of one status and service kind, page by page.
 */
public class SupportOrderPresenter extends BasePresenter {
    public static final String URL_ORDERS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getYangOrders";

    public Context context;
    public SupportOrderListView view;

    public SupportOrderPresenter(Context context, SupportOrderListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Page size and index travel as strings, exactly as given. The session token is read at call
     * time, so each page uses the current sign-in.
     */
    public void loadOrders(String orderStatus, String pageSize, String pageIndex, String categoryType) {
        GetYangOrdersReq req = new GetYangOrdersReq(AppSession.getInstance().getToken(), orderStatus, pageSize, pageIndex, categoryType);
        new RequestBuilder(URL_ORDERS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetYangOrdersRsp>(GetYangOrdersRsp.class) {
            @Override
            public void onSuccess(Response<GetYangOrdersRsp> response) {
                // A refused request also becomes null, so the view cannot tell a refusal from a
                // transport error.
                view.onOrdersLoaded(isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onError(Response<GetYangOrdersRsp> response) {
                // The base error handling runs first, and only then is the view told.
                super.onError(response);
                view.onOrdersLoaded(null);
            }
        });
    }
}
