package lib.common.core.smart.presenter;

import android.content.Context;

import lib.common.core.smart.ui.contract.OrderDetailView;

/**
 * Loads an order's detail and cancels or finishes the order for the order detail screens.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class OrderDetailPresenter {

    public Context context;
    public OrderDetailView view;

    public OrderDetailPresenter(Context context, OrderDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getOrderDetail(String orderId) {
    }

    public void loadOrderDetail(String orderId) {
        getOrderDetail(orderId);
    }

    public void cancelOrder(String orderId) {
    }

    public void finishOrder(String orderId) {
    }
}
