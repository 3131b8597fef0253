/*
 * Stand-in for the JPush push SDK: there is no push service behind it, so the device is never
 * registered and no notification is ever delivered.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Entry point of the push SDK.
 */
public class JPushInterface {

    private JPushInterface() {
    }

    /** Starts the push SDK; with no push service there is nothing to register with. */
    public static void init(Context context) {
    }

    /**
     * The push registration id of this device; empty, because no push service registers it.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Reports to the push service that the user opened a notification. With no push service
     * there is nothing to report to, so nothing happens.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
    }
}
