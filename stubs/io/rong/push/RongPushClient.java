/*
 * Stand-in for the RongCloud IM SDK's push client: only its conversation kinds, which pushed
 * notifications carry.
 */
package io.rong.push;

import java.util.Locale;

/**
 * The IM push client.
 */
public class RongPushClient {

    private RongPushClient() {
    }

    /** Kind of conversation a pushed notification belongs to. */
    public enum ConversationType {
        /**
         * Only two of the SDK's conversation types exist here.
         */
        PRIVATE,
        GROUP;

        /** The type's name in conversation addresses, lower case ("private", "group"). */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
