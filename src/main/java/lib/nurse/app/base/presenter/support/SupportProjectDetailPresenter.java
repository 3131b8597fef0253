/*
 * Posts the session token and a product id as Gson JSON through postWithHeaders. A successful
 * reply's data goes to showProductDetail. Any other reply becomes a toast through dispatchMessage,
 * and the view is not called. The view field is read only when the reply arrives.
 */
package lib.nurse.app.base.presenter.support;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.GetProductByIdReq;
import com.dalsatec.android.personnurse.data.support.GetProductByIdRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import lib.nurse.app.base.ui.view.support.SupportProjectDetailView;
import util.ToastUtils2;

/**
 * Loads one support product with its pictures and latest evaluation.
 */
public class SupportProjectDetailPresenter extends BasePresenter {
    public static final String URL_PRODUCT = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getProductById";

    public Context context;
    public SupportProjectDetailView view;

    public SupportProjectDetailPresenter(Context context, SupportProjectDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void requestProductDetail(String id) {
        GetProductByIdReq req = new GetProductByIdReq(AppSession.getInstance().getToken(), id);
        new RequestBuilder(URL_PRODUCT).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetProductByIdRsp>(GetProductByIdRsp.class) {
            @Override
            public void onSuccess(Response<GetProductByIdRsp> response) {
                if (isSuccess(response)) {
                    // Reached only after isSuccess passes. On a refused reply the view gets no
                    // call, so the page keeps what it showed before.
                    view.showProductDetail(response.body().getData());
                } else {
                    dispatchMessage(response, ToastUtils2::show);
                }
            }
        });
    }
}
