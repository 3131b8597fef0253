package app.shared.core.home.view.order;

import com.dalsatec.android.smartpension.data.smarthome.ListOrderForUserRsp;

import callback.ResponseListener;

/**
 * View of the order list driven by OrderListPresenter: one page of orders, and, as a
 * {@link ResponseListener}, the outcome of each request by tag. Each callback hands on to the
 * other names the screens use for it.
 */
public interface OrderListView extends ResponseListener {

    default void showOrderList(ListOrderForUserRsp.ListOrderForUserData data) {
        onOrderListLoaded(data);
    }

    default void onOrderListLoaded(ListOrderForUserRsp.ListOrderForUserData data) {
    }

    @Override
    default void onSuccess(String tag, String message) {
    }

    @Override
    default void onFail(String tag, String message) {
        onFailure(tag, message);
    }

    default void onFailure(String tag, String message) {
        onServerError(tag, message);
    }

    default void onServerError(String tag, String message) {
        onOperationFailed(tag, message);
    }

    default void onOperationFailed(String tag, String message) {
    }

    @Override
    default void onError(String tag) {
        onNetworkError(tag);
    }

    default void onNetworkError(String tag) {
    }

    @Override
    default void onComplete(String tag) {
        onRequestFinished(tag);
    }

    default void onRequestFinished(String tag) {
    }

    default void onWarning(String warning) {
    }
}
