/*
 * Stand-in for the RongCloud IM SDK's client. There is no IM service behind it: the client never
 * connects, stores no conversation, and answers requests with what it holds, which is nothing.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

/**
 * The IM client.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Removes a conversation from the local list. None is stored, so nothing is removed and the
     * callback (if any) hears onSuccess(false).
     */
    public void removeConversation(Conversation.ConversationType type, String targetId,
            ResultCallback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(false);
        }
    }

    /** Result of an IM request. */
    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        /**
         * ErrorCode has no constants here, unlike the SDK's, so onError could only be given null.
         */
        public abstract void onError(ErrorCode errorCode);
    }

    /** Why an IM request failed. */
    public enum ErrorCode {
    }

    /** Result of connecting to the IM service. */
    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Hears changes of the connection to the IM service. */
    public interface ConnectionStatusListener {

        /**
         * ConnectionStatus holds only three of the SDK's states here; CONNECTED and the other
         * states are absent.
         */
        void onChanged(ConnectionStatus status);

        /** State of the connection. */
        enum ConnectionStatus {
            /** Another device signed in with the same account. */
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            /** The sign-in token was refused. */
            TOKEN_INCORRECT,
            /** The user is blocked by the service. */
            CONN_USER_BLOCKED
        }
    }
}
