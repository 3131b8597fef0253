/*
 * Every callback is a default, and some forward along a chain of names. A screen overriding any
 * link receives calls made to that name and to the links before it, while calls made further down
 * the chain skip it. Callbacks outside a chain, such as onPushReceived, updateMessageCount and
 * showContactDialog, do nothing unless overridden.
 */
package common.nurse.core.module.ui.view.message;

import com.dalsatec.android.v3.data.message.GetPushNotificationRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

/**
 * View of the push-message list and the unread-message count: the loaded messages, a message
 * read, removed, tapped or to be deleted, the page shown, the unread and follow counts, and the
 * customer-service contact. Each callback hands on to the other names the screens use for it.
 */
public interface UnreadCountView {

    default void showMessages(GetPushNotificationRsp.PushNotificationRspData data) {
        onPushListLoaded(data);
    }

    default void onPushListLoaded(GetPushNotificationRsp.PushNotificationRspData data) {
    }

    /**
     * markAsRead passes through markItemRead to onPushRead with the same position and
     * notification.
     */
    default void markAsRead(int position, PushNotification notification) {
        markItemRead(position, notification);
    }

    default void markItemRead(int position, PushNotification notification) {
        onPushRead(position, notification);
    }

    default void onPushRead(int position, PushNotification notification) {
    }

    default void onPushReceived(int position, PushNotification notification) {
    }

    default void openNotification(int position, PushNotification notification) {
        deleteItem(position, notification);
    }

    default void deleteItem(int position, PushNotification notification) {
    }

    default void confirmDelete(PushNotification notification, int position) {
        showDeleteDialog(notification, position);
    }

    default void showDeleteDialog(PushNotification notification, int position) {
        onPushClicked(notification, position);
    }

    default void onPushClicked(PushNotification notification, int position) {
    }

    /**
     * removeItem reaches removeMessage, the only link a screen needs to override.
     */
    default void removeItem(int position) {
        removeMessage(position);
    }

    default void removeMessage(int position) {
    }

    /**
     * onPageChanged reaches onPageSelected with the page unchanged.
     */
    default void onPageChanged(int page) {
        onPageSelected(page);
    }

    default void onPageSelected(int page) {
    }

    default void updateMessageCount(int count) {
    }

    default void onFollowCountChanged(int count) {
    }

    /**
     * targetId, title and iconUrl are passed as given; the default starts nothing.
     */
    default void startCustomerService(String targetId, String title, String iconUrl) {
    }

    default void showContactDialog() {
    }
}
