/*
 * Outcomes split three ways: loaded data, a transport error and a server refusal. onWarning and
 * onSuccess have empty defaults, so implementers may leave them out.
 */
package app.shared.core.home.view.order;

import com.dalsatec.android.smartpension.data.smarthome.ListOrderForUserRsp;

/**
 * A list of the user's service orders (family doctor), as its presenter sees it.
 */
public interface OrderListView {
    /** One page of orders, or null when the request failed. */
    void onOrderListLoaded(ListOrderForUserRsp.ListOrderForUserData data);

    /** The request failed on the way (no answer). */
    void onError(String error);

    default void onWarning(String warning) {
    }

    default void onSuccess(String msgCode, String msg) {
    }

    /** The server refused the request. */
    void onFailure(String msgCode, String msg);
}
