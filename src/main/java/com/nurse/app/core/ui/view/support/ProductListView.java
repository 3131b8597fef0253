package com.nurse.app.core.ui.view.support;

import com.dalsatec.android.personnurse.data.support.GetProductsRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;

/**
 * The products of one support category near the user, as their presenter and rows see them.
 */
public interface ProductListView {
    /** One page of products, or null when the request failed. */
    void onProductsLoaded(GetProductsRsp.ProductsData data);

    /** The request is over (answered or failed). */
    void finishRequest();

    /** A product row was tapped. */
    void openProjectDetail(SupportProjectData data);
}
