/*
 * Both requests put the token from AppSession into a JSON body built by Gson and post it with the
 * common headers. A JsonCallback parses each answer into the given class and passes the results to
 * the SubmitView. The two calls are independent: submitOrder sends only the productId it is given
 * and does not need getProductById to run first.
 */
package app.nurse.common.smart.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.GetProductByIdReq;
import com.dalsatec.android.smartpension.data.smarthome.GetProductByIdRsp;
import com.dalsatec.android.smartpension.data.smarthome.SaveOrderReq;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.nurse.common.smart.view.contract.SubmitView;
import common.nurse.app.core.session.AppSession;
import util.ToastUtils2;

/**
 * Loads the product of the smart-pension order form (with the user's contact details) and sends
 * the order for the chosen service time. The server's message is shown; a saved order closes the
 * form.
 */
public class SubmitOrderPresenter extends BasePresenter {
    public static final String URL_PRODUCT = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/getProductById";
    public static final String URL_SAVE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/submitOrder";

    public Context context;
    public SubmitView view;

    public SubmitOrderPresenter(Context context, SubmitView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * On a success answer the product data goes to showProductDetail; otherwise dispatchMessage
     * passes the server's message to a toast and the view stays as it was.
     */
    public void getProductById(String productId) {
        GetProductByIdReq req = new GetProductByIdReq(AppSession.getInstance().getToken(), productId);
        new RequestBuilder(URL_PRODUCT).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetProductByIdRsp>(GetProductByIdRsp.class) {
            @Override
            public void onSuccess(Response<GetProductByIdRsp> response) {
                if (isSuccess(response)) {
                    view.showProductDetail(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(message));
                }
            }
        });
    }

    /**
     * serviceDate and note go into the request as given, with no checks here.
     */
    public void submitOrder(String productId, String serviceDate, String note) {
        SaveOrderReq req = new SaveOrderReq(AppSession.getInstance().getToken(), productId, serviceDate, note);
        new RequestBuilder(URL_SAVE).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // This runs before the success check, so the message shows for a saved order as
                // well as a refused one.
                dispatchMessage(response, message -> ToastUtils2.show(message));
                // Only a saved order closes the form; a refused one leaves it open for another
                // try.
                if (isSuccess(response)) {
                    view.finish();
                }
            }
        });
    }
}
