/*
 * Every method has an empty default body, so the owner overrides only the events it handles and
 * the rest are dropped. Loading results, the end of a refresh and the customer-service lookups all
 * arrive through this one interface.
 */
package app.shared.core.base.ui.list.callback;

import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.v3.data.homepage.GetHomeFuncRsp;
import com.dalsatec.android.v3.entity.homepage.NotificationAndArticle;

/**
 * Callback of data-loading helpers: receives the user's health values, the home page's function
 * data and its notifications and articles, and the end of a refresh; {@link #release()} lets the
 * owner free the helper when its screen closes.
 */
public interface DataCallback {

    default void onHealthyLoaded(UserHealthy userHealthy) {
    }

    default void showHomeFuncData(GetHomeFuncRsp.FuncData funcData) {
    }

    default void updateNotificationAndArticle(NotificationAndArticle data) {
    }

    /**
     * Empty by default, so an owner that shows a refresh indicator must override this, or the
     * helper never stops it.
     */
    default void stopRefreshing() {
    }

    default void release() {
    }

    /** The online service agent (targetId) to chat with was found. */
    default void startCustomerService(String targetId, String title, String extra) {
    }

    /** The customer-service agent (serviceId) for the user (userId, phone) was found. */
    default void openCustomerService(String serviceId, String userId, String phone) {
    }
}
