/*
 * All four methods are empty defaults, so a page overrides only the ones it uses.
 * OrderDetailPresenter calls showDetail and onBackClicked, and a method that is not overridden
 * drops the call without notice.
 */
package lib.common.core.smart.ui.contract;

import com.dalsatec.android.personnurse.entity.order.OrderDetail;
import com.dalsatec.android.personnurse.entity.support.YangOrderDetail;
import com.dalsatec.android.smartpension.data.measuredata.OrderDetailRsp;

/**
 * View of an order's detail page: receives the order detail in the form the page uses, and the
 * request to leave the page.
 */
public interface OrderDetailView {

    default void onOrderDetailLoaded(OrderDetail data) {
    }

    default void showDetail(YangOrderDetail data) {
    }

    default void showMeasureData(OrderDetailRsp.DataBeanXXXXX data) {
    }

    default void onBackClicked() {
    }
}
