package app.main.core.order.presenter;

import android.content.Context;

import app.shared.core.home.view.order.OrderListView;

/**
 * Loads one page of the user's service orders (page index, order type, an unused filter and the
 * status or search keyword) for the order list screens.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class OrderListPresenter {

    public Context context;
    public OrderListView view;

    public OrderListPresenter(Context context, OrderListView view) {
        this.context = context;
        this.view = view;
    }

    public void listOrderForUser(String pageIndex, String typeCode, String filter, String status) {
    }

    public void getOrderList(String pageIndex, String typeCode, String filter, String keyword) {
        listOrderForUser(pageIndex, typeCode, filter, keyword);
    }
}
