/*
 * Stand-in for the RongCloud IM SDK's kit entry point. There is no IM service behind it: the app
 * is never connected, so nothing is sent or received and no conversation is stored. It keeps the
 * listeners and group info the app sets, and opens the app's own conversation screens when the
 * app declares them.
 */
package io.rong.imkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The IM kit.
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static ConversationClickListener conversationClickListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static LocationProvider locationProvider;

    private final Map<String, Group> groupInfoCache = new HashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Starts the IM kit; with no IM service it stays unconnected. */
    public static void init(Context context) {
    }

    /**
     * Connects with the user's IM token. There is no IM service, so no connection is made and the
     * callback is never called.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static void setConversationListBehaviorListener(
            ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    /** Signs out of the IM service; the app is never signed in, so nothing changes. */
    public void logout() {
    }

    /** Keeps the group's id, name and portrait for display in conversations. */
    public void refreshGroupInfoCache(Group group) {
        if (group != null) {
            synchronized (groupInfoCache) {
                groupInfoCache.put(group.getId(), group);
            }
        }
    }

    /**
     * Opens the app's conversation screen for the target (address
     * rong://package/conversation/type?targetId=...&title=...), if the app declares one.
     */
    public void startConversation(Context context, Conversation.ConversationType type,
            String targetId, String title, Bundle extras) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (extras != null) {
            intent.putExtras(extras);
        }
        open(context, intent);
    }

    /**
     * Opens the app's list of the conversations of one type
     * (rong://package/subconversationlist?type=...), if the app declares one.
     */
    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("subconversationlist")
                .appendQueryParameter("type", type.getName()).build();
        open(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Pins or unpins a conversation. None is stored, so nothing changes and the callback hears
     * onSuccess(false).
     */
    public void setConversationToTop(Conversation.ConversationType type, String targetId,
            boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(false);
        }
    }

    /**
     * Removes a conversation. None is stored, so nothing is removed and the callback (if any)
     * hears onSuccess(false).
     */
    public void removeConversation(Conversation.ConversationType type, String targetId,
            RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    /** The stored conversations of the given types: none. */
    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
            Conversation.ConversationType... types) {
        if (callback != null) {
            callback.onSuccess(Collections.<Conversation>emptyList());
        }
    }

    private static void open(Context context, Intent intent) {
        intent.setPackage(context.getApplicationInfo().packageName);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // resolved a moment ago; nothing to open after all
        }
    }

    /** Hears taps in a conversation; returning true means the app handled the tap. */
    public interface ConversationClickListener {

        boolean onUserPortraitClick(Context context, Conversation.ConversationType type,
                UserInfo userInfo, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type,
                UserInfo userInfo, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /** Hears taps in the conversation list; returning true means the app handled the tap. */
    public interface ConversationListBehaviorListener {

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type,
                String targetId);

        boolean onConversationPortraitLongClick(Context context,
                Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    /** Supplies the user's location when a location message is being composed. */
    public interface LocationProvider {

        void onStartLocation(Context context, LocationCallback callback);

        /** Receives the location the provider found. */
        interface LocationCallback {
        }
    }
}
