package app.nurse.android.core.widget.contract.support;

import com.dalsatec.android.personnurse.data.support.GetProductsRsp;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;

/**
 * The product search, as its presenter and rows see it.
 */
public interface ProjectListCallback {
    /** One page of products found, or null when the request failed. */
    void onProductsLoaded(GetProductsRsp.ProductsData data);

    /** The request is over (answered or failed). */
    void finishRequest();

    /** A product row was tapped. */
    void openDetail(SupportProjectData item);
}
