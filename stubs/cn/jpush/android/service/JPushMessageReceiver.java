/*
 * Stand-in for the JPush push SDK's message receiver, which the app subclasses to hear about
 * registration, connection, messages and notifications. There is no push service behind it, so
 * none of these callbacks is ever called by the stand-in.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receiver of push events; each callback does nothing unless a subclass overrides it.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** No push service sends events here, so a received broadcast is ignored. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }
}
