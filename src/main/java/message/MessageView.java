/*
 * Only showMessages must be implemented; the other callbacks default to doing nothing.
 */
package message;

import com.dalsatec.android.personnurse.data.feedback.GetNotificationRsp;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;

import java.util.ArrayList;

/**
 * View of the message screen: receives the notification menus, the loaded notifications, the
 * result of a confirm request and the end of a refresh.
 */
public interface MessageView {

    default void onConfirmSuccess() {
    }

    default void showMenus(ArrayList<NotificationMenusData> menus) {
    }

    void showMessages(GetNotificationRsp.NotificationRspData data);

    /**
     * Forwards to stopRefreshing, so a screen may override either name to end its refresh.
     */
    default void hideRefreshing() {
        stopRefreshing();
    }

    default void stopRefreshing() {
    }
}
