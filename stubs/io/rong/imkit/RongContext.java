/*
 * Stand-in for the RongCloud IM SDK's kit context: the application context the IM kit runs in,
 * set when the kit's conversation list is first attached (init), and the conversation-list
 * listener the app registers through RongIM.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Application-wide context of the IM kit.
 */
public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    /** Sets the kit's context from any context of the app, once. */
    public static synchronized void init(Context context) {
        if (instance == null && context != null) {
            instance = new RongContext(context.getApplicationContext());
        }
    }

    /** The kit's context; null until {@link #init(Context)}. */
    public static synchronized RongContext getInstance() {
        return instance;
    }

    /** The conversation-list listener set with RongIM.setConversationListBehaviorListener. */
    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return RongIM.getConversationListBehaviorListener();
    }
}
