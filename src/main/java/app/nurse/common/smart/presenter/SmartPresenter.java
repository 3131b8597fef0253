/*
 * smartList is the only state this presenter keeps. loadProducts replaces it on a successful
 * answer that has data, and onItemClick reads it, so taps use the list from the latest successful
 * load. The view is asked to redraw the grid and is then handed the whole answer for the
 * recommendations and the report.
 */
package app.nurse.common.smart.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.smartpension.activity.SmartSubmitOrderActivity;
import com.dalsatec.android.smartpension.data.smarthome.ListProductReq;
import com.dalsatec.android.smartpension.data.smarthome.ListProductRsp;
import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;

import java.util.ArrayList;
import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.nurse.common.smart.view.contract.SmartHomeView;
import common.nurse.app.core.session.AppSession;

/**
 * Loads the smart-pension home: the product grid (products1), the recommended services
 * (products2) and whether yesterday's report is ready. A product tapped in the grid opens its
 * order form.
 */
public class SmartPresenter extends BasePresenter {
    public static final String URL_PRODUCTS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/listProduct";

    public Context context;
    public SmartHomeView view;
    /**
     * Starts empty, so a tap before the first load is dropped by the range check.
     */
    public List<ProductsData> smartList = new ArrayList<>();

    public SmartPresenter(Context context, SmartHomeView view) {
        this.context = context;
        this.view = view;
    }

    public List<ProductsData> getSmartList() {
        return smartList;
    }

    public void loadProducts(String page, String pageSize, String keyword) {
        ListProductReq req = new ListProductReq(AppSession.getInstance().getToken(), "", "", keyword);
        new RequestBuilder(URL_PRODUCTS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<ListProductRsp>(ListProductRsp.class) {
            @Override
            public void onSuccess(Response<ListProductRsp> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    ListProductRsp.ListProductData data = response.body().getData();
                    // A missing products1 becomes an empty list rather than null, so the size
                    // check in onItemClick stays valid. The list from the answer is kept itself,
                    // not copied.
                    smartList = data.getProducts1() == null ? new ArrayList<ProductsData>() : data.getProducts1();
                    // smartList is replaced before refreshList, so the view redraws from the new
                    // list.
                    view.refreshList();
                    view.onRecommendData(data);
                    view.onReportData(data);
                } else {
                    // On a refusal or missing data, smartList and the screen keep their previous
                    // contents; only the refresh is ended.
                    view.finishRefresh();
                }
            }

            @Override
            public void onError(Response<ListProductRsp> response) {
                super.onError(response);
                view.finishRefresh();
            }
        });
    }

    public void onItemClick(int position, View view) {
        // Drops stale or NO_POSITION (-1) indices; for example, position 5 with 5 items is
        // ignored.
        if (position < 0 || position >= smartList.size()) {
            return;
        }
        // The order form receives the product's id under the product_id extra.
        context.startActivity(new Intent(context, SmartSubmitOrderActivity.class)
                .putExtra("product_id", smartList.get(position).getId()));
    }
}
