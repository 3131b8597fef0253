/*
 * Posts one product query as JSON with the session token, then reports back to the
 * ProductListView. On success the view gets the page data; when the server refuses or the request
 * fails it gets null. finishRequest follows at the end in every case, so each request gives the
 * view one onProductsLoaded and then finishRequest.
 */
package com.nurse.app.core.presenter.support;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.GetProductsReq;
import com.dalsatec.android.personnurse.data.support.GetProductsRsp;
import com.nurse.app.core.ui.view.support.ProductListView;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;

/**
 * Loads support products page by page: by category and/or key words, nearest first when the
 * user's position (lat, lng) is known.
 */
public class ProductPresenter extends BasePresenter {
    public static final String URL_PRODUCTS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getProducts";

    public Context context;
    public ProductListView view;

    public ProductPresenter(Context context, ProductListView view) {
        this.context = context;
        this.view = view;
    }

    public void requestProducts(String keyWords, String categoryId, String lat, String lng, String pageSize, String pageIndex, String orgId) {
        // GetProductsReq takes lng before lat, which is the reverse of this method's parameter
        // order.
        GetProductsReq req = new GetProductsReq(AppSession.getInstance().getToken(), keyWords, categoryId, lng, lat, pageSize, pageIndex, orgId);
        new RequestBuilder(URL_PRODUCTS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetProductsRsp>(GetProductsRsp.class) {
            @Override
            public void onSuccess(Response<GetProductsRsp> response) {
                // When isSuccess rejects the answer, the view gets null, exactly as it does for a
                // failed request.
                view.onProductsLoaded(isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onError(Response<GetProductsRsp> response) {
                // super.onError runs the base callback's own error handling before the view is
                // told.
                super.onError(response);
                view.onProductsLoaded(null);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the view can end its loading state
                // in one place.
                view.finishRequest();
            }
        });
    }
}
