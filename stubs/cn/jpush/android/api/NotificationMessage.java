/*
 * Stand-in for the JPush push SDK's notification message.
 */
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * A notification as delivered, with its extras (a JSON string).
 */
public class NotificationMessage implements Serializable {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
