/*
 * Every method has a default, so a screen implements only the callbacks it uses.
 */
package message;

import com.dalsatec.android.personnurse.entity.message.NotificationAttention;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

/**
 * View of the notification list: receives follow/unfollow results, marks a row read once the
 * server confirms it, and handles a tapped row (from MsgAdapter). Screens implement these under
 * the names {@link #onAttentionLoaded}, {@link #markItemRead} and {@link #onNotificationClick}.
 */
public interface MsgListView {

    /**
     * Each outward name forwards its arguments unchanged to the screen-side name below it, whose
     * default does nothing. A screen that overrides the outward name instead bypasses the
     * screen-side one.
     */
    default void showAttentionResult(NotificationAttention result) {
        onAttentionLoaded(result);
    }

    default void onAttentionLoaded(NotificationAttention result) {
    }

    /**
     * position is handed on exactly as given; nothing here checks its range.
     */
    default void onNotificationRead(int position) {
        markItemRead(position);
    }

    default void markItemRead(int position) {
    }

    default void onMessageClick(int position, PushNotification notification) {
        onNotificationClick(position, notification);
    }

    default void onNotificationClick(int position, PushNotification notification) {
    }
}
