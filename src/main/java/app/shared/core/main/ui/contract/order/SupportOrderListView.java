/*
 * SupportOrderPresenter and SupportOrderAdapter both reach the tab through this one interface. The
 * presenter delivers loaded pages and the adapter delivers row button taps.
 */
package app.shared.core.main.ui.contract.order;

import com.dalsatec.android.personnurse.entity.support.YangOrderData;
import com.dalsatec.android.personnurse.entity.support.YangOrders;

/**
 * One tab of the support orders, as its presenter and rows see it.
 */
public interface SupportOrderListView {
    /** One page of orders, or null when the request failed. */
    void onOrdersLoaded(YangOrders data);

    /** The cancel button of a row was tapped. */
    void onOrderCancelClicked(YangOrderData order);

    /** The "service done" button of a row was tapped. */
    void onOrderConfirmClicked(YangOrderData order);

    boolean isRefreshing();

    void stopRefreshing();
}
