/*
 * Has the same two events as PageListener, but without the portrait, and with the location request
 * named onLocationRequested.
 */
package common.app.core.lib.base.ui.callback;

/**
 * The screen that hosts a chat: told when the chat asks for a location, and the chat's partner
 * and title once they are known.
 */
public interface ConversationCallback {
    void onLocationRequested();

    void onConversationInfo(String targetId, String title);
}
