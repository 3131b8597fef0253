/*
 * Stand-in for the RongCloud IM SDK's conversation list row. There is no IM service behind the
 * stand-in, so the list never holds one.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

/**
 * One row of the conversation list: the conversation, its title, pin state and unread count.
 */
public class UIConversation {

    /**
     * Only the unread count can be set here, so these fields stay null or false, unlike the SDK's.
     */
    private Conversation.ConversationType conversationType;
    private String conversationTargetId;
    private String uiConversationTitle;
    private boolean top;
    private int unReadMessageCount;

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public String getUIConversationTitle() {
        return uiConversationTitle;
    }

    /** Whether the conversation is pinned to the top of the list. */
    public boolean isTop() {
        return top;
    }

    public void setUnReadMessageCount(int count) {
        this.unReadMessageCount = count;
    }
}
