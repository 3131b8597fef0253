/*
 * Logs each arriving push notification with its push type and message. Both hooks return false, so
 * this receiver does not claim either the arrival or the click event.
 */
package com.billy.android.swipe.childrennurse.conversation;

import android.content.Context;

import logging.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 自定义的IMQ消息回调
 */
public class CustomPushMessageReceiver extends PushMessageReceiver {
  
  @Override
  public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
    LogUtils.e("pushType = " + pushType + ", notificationMessage = " + notificationMessage.toString());
    return false;
  }

  @Override
  public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
    return false;
  }
}
