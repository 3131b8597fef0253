/*
 * The search holds a ProductPresenter and gives it an adapter view that forwards its three
 * callbacks to the ProjectListCallback, with openProjectDetail arriving as openDetail. Results,
 * the end of a request and taps all go through the product presenter.
 */
package app.nurse.android.core.presenter.support;

import android.content.Context;

import com.dalsatec.android.personnurse.data.support.GetProductsRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.nurse.app.core.presenter.support.ProductPresenter;
import com.nurse.app.core.ui.view.support.ProductListView;

import app.nurse.android.core.widget.contract.support.ProjectListCallback;

/**
 * The product search: the same product request, by key words across all categories.
 */
public class ProjectSearchPresenter {
    public ProductPresenter products;

    public ProjectSearchPresenter(Context context, final ProjectListCallback view) {
        products = new ProductPresenter(context, new ProductListView() {
            @Override
            public void onProductsLoaded(GetProductsRsp.ProductsData data) {
                view.onProductsLoaded(data);
            }

            @Override
            public void finishRequest() {
                view.finishRequest();
            }

            @Override
            public void openProjectDetail(SupportProjectData data) {
                view.openDetail(data);
            }
        });
    }

    public void searchProducts(String keyWords, String categoryId, String lat, String lng, String pageSize, String pageIndex, String orgId) {
        // Arguments go through unchanged and in the same order; paging is whatever pageSize and
        // pageIndex the caller passes.
        products.requestProducts(keyWords, categoryId, lat, lng, pageSize, pageIndex, orgId);
    }
}
