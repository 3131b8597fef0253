/*
 * Stand-in for the RongCloud IM SDK's push receiver, which the app subclasses. There is no push
 * service behind it, so its callbacks are never called by the stand-in.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

/**
 * Receiver of pushed IM notifications; returning true from a callback means the app handled it.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** No push service sends events here, so a received broadcast is ignored. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType,
            PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType,
            PushNotificationMessage message);
}
