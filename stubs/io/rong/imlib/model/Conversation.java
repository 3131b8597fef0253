/*
 * Stand-in for the RongCloud IM SDK's conversation. There is no IM service behind the stand-in,
 * so no conversation is ever stored or received.
 */
package io.rong.imlib.model;

import java.util.Locale;

/**
 * One conversation: its type and the id of the user or group on the other side.
 */
public class Conversation {

    private ConversationType conversationType;
    private String targetId;

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Kind of conversation. */
    public enum ConversationType {
        /**
         * Only PRIVATE and GROUP exist here; the SDK has more types, such as CHATROOM.
         */
        PRIVATE,
        GROUP;

        /** The type's name in conversation addresses, lower case ("private", "group"). */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
