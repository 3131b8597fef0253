/*
 * Stand-in for the Sobot customer-service chat SDK: there is no chat service behind it. It keeps
 * the link listener the app sets; logging out clears the chat user it would hold, which is none;
 * opening a chat opens nothing and the unread count is 0.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.NewHyperlinkListener;

/**
 * Entry point of the customer-service chat SDK.
 */
public class ZCSobotApi {

    private static NewHyperlinkListener hyperlinkListener;

    private ZCSobotApi() {
    }

    /** Starts the chat SDK; with no chat service there is nothing to start. */
    public static void init(Context context) {
    }

    /** Sets the listener asked first when a phone, email or web link in the chat is tapped. */
    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    /** Logs the current user out of the chat service; with no service there is no session. */
    public static void outCurrentUserZCLibInfo(Context context) {
    }

    /** Opens the chat screen; with no chat service there is no screen to open. */
    public static void openZCChat(Context context, Information information) {
    }

    /** Unread messages of the chat user; with no chat service there are none. */
    public static int getUnReadMessage(Context context, String partnerid) {
        // Fixed at 0 in this stub, while the Sobot SDK returns the stored count of unread messages
        // for the given partner id.
        return 0;
    }
}
