/*
 * Same events as ConversationCallback, plus a portrait url in onConversationInfo; the location
 * request is named startLocation here.
 */
package common.base.app.ui.page.listener;

/**
 * The page that hosts a chat: told the chat's partner, title and portrait once known, and when
 * the chat asks for a location.
 */
public interface PageListener {
    void onConversationInfo(String targetId, String title, String url);

    void startLocation();
}
