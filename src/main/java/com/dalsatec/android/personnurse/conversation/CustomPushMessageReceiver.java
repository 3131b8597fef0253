package com.dalsatec.android.personnurse.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import common.nurse.app.core.util.Logger;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.Locale;

/**
 * 融云 自定义通知栏 广播接收者
 */

public class CustomPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        // Returns false after logging, so arrival handling adds nothing beyond the log line.
        Logger.e("rong pushType = " + pushType + ", notificationMessage = " + notificationMessage.toString());
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        if (notificationMessage != null) {
            if (notificationMessage.getConversationType().equals(RongPushClient.ConversationType.GROUP)) {
                Intent intent = new Intent(context.getApplicationContext(), ConversationListActivity.class);
                // NEW_TASK is needed because the start comes from the application context, not an
                // Activity. CLEAR_TOP reuses an existing list instance and drops the screens above
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.getApplicationContext().startActivity(intent);
            } else if (notificationMessage.getConversationType().equals(RongPushClient.ConversationType.PRIVATE)) {
                RongPushClient.ConversationType conversationType = notificationMessage.getConversationType();
                String targetid = notificationMessage.getTargetId();
                String title = notificationMessage.getSenderName();
                // A private message without a target id ends here as handled, with no screen
                // opened.
                if (context == null || TextUtils.isEmpty(targetid) || conversationType == null) {
                    return true;
                }
                String packageName = context.getApplicationInfo().packageName;
                Uri uri = Uri.parse("rong://" + packageName).buildUpon()
                        .appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US))
                        .appendQueryParameter("targetId", targetid).appendQueryParameter("title", title)
                        .appendQueryParameter("url", "").build();

                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The flag is added only for a non-Activity context, because such a context needs
                // a new task to start an Activity.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Limits intent resolution to this app's own components.
                intent.setPackage(packageName);
                context.startActivity(intent);
            }
        }
        // Every click is reported as handled, including conversation types that open nothing.
        return true;
    }
}
