/*
 * The view is used as the search activity itself. search casts it and drives the activity's
 * refresh layout, adapter and empty view directly. Every answer, whether success, refusal or
 * failure, first stops the refresh indicator. A success merges products1 then products2 into one
 * list, and replaces the adapter's data only for page "1".
 */
package app.nurse.common.smart.presenter;

import android.content.Context;
import android.view.View;

import com.dalsatec.android.smartpension.activity.SmartSearchServiceActivity;
import com.dalsatec.android.smartpension.data.smarthome.ListProductRsp;
import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.common.smart.network.SmartApi;
import app.nurse.common.smart.view.contract.SearchView;
import util.ToastUtils2;

/**
 * Searches the smart-pension services by keyword: the home's product request
 * ({@link SmartApi#listProducts}) with the keyword as the product name. The services found
 * (the grid's and the recommended ones) fill the search screen's list, or its empty view when
 * there are none; the answer is not paged, so the first page holds them all and loading more
 * ends. A refusal shows the server's message.
 */
public class SearchPresenter extends BasePresenter {
    public Context context;
    public SearchView view;

    public SearchPresenter(Context context, SearchView view) {
        this.context = context;
        this.view = view;
    }

    public void search(String page, String pageSize, String keyword) {
        SmartApi.listProducts(keyword, new JsonCallback<ListProductRsp>(ListProductRsp.class) {
            @Override
            public void onSuccess(Response<ListProductRsp> response) {
                SmartSearchServiceActivity screen = (SmartSearchServiceActivity) view;
                screen.mSwipeRefreshLayout.setRefreshing(false);
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    return;
                }
                // Example: 3 grid products and 2 recommended ones give 5 rows, with the grid ones
                // first.
                ArrayList<ProductsData> found = new ArrayList<>();
                ListProductRsp.ListProductData data = response.body().getData();
                if (data != null && data.getProducts1() != null) {
                    found.addAll(data.getProducts1());
                }
                if (data != null && data.getProducts2() != null) {
                    found.addAll(data.getProducts2());
                }
                // For any page other than "1" nothing is added and the list stays as it was; only
                // load-more is ended.
                if ("1".equals(page)) {
                    screen.adapter.setNewData(found);
                }
                screen.adapter.getLoadMoreModule().loadMoreEnd();
                // Emptiness is judged on the adapter's data after the update, not on found, so a
                // later page keeps the list visible when earlier rows exist.
                boolean none = screen.adapter.getData().isEmpty();
                screen.mSearchEmpty.setVisibility(none ? View.VISIBLE : View.GONE);
                screen.mRecyclerView.setVisibility(none ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Response<ListProductRsp> response) {
                super.onError(response);
                ((SmartSearchServiceActivity) view).mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
