/*
 * Stand-in for the RongCloud IM SDK's pushed notification. There is no push service behind the
 * stand-in, so none is ever received.
 */
package io.rong.push.notification;

import io.rong.push.RongPushClient;

/**
 * A notification pushed for a conversation: its kind, target and sender.
 */
public class PushNotificationMessage {

    /**
     * There are no setters here, unlike the SDK's, so every field, and each value toString shows,
     * stays null.
     */
    private RongPushClient.ConversationType conversationType;
    private String targetId;
    private String senderName;

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderName() {
        return senderName;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{conversationType=" + conversationType + ", targetId='"
                + targetId + "', senderName='" + senderName + "'}";
    }
}
