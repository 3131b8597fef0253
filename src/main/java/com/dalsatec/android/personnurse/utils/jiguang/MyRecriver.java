/*
 * Handles JPush callbacks. Most callbacks call the superclass and then log. When a notification
 * arrives, the app badge is refreshed with the number of notifications currently active. When a
 * notification is opened, nothing happens unless the stored login_status is 1. After that check,
 * isRunningForeground decides the route: a background app starts the home activity in a new task,
 * and a foreground app gets a BROADCAST_REMIND broadcast. Both routes carry the notification's
 * extras string as the "msg" extra.
 */
package com.dalsatec.android.personnurse.utils.jiguang;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalsatec.common.R;

import app.navigation.AppNavigator;
import model.BedControlItem;

import java.util.List;

import util.Logger2;
import tools.SpManager;

public class MyRecriver extends JPushMessageReceiver {

  private String TAG = "myReceiver";

  /**
   * app是否在前台运行
   *
   * @return 前台 true, 后台 false
   */
  public static boolean isRunningForeground(Context ctx) {
    // Asks for only the single top running task and compares its top activity's package with this
    // app's package. A null or empty task list, or an empty package name, gives false.
    ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(1);
    if (tasksInfo != null && tasksInfo.size() > 0) {
      String topActivityClassName = tasksInfo.get(0).topActivity.getPackageName();
      if (!TextUtils.isEmpty(topActivityClassName)) {
        // 判断是否处于前台
        if (!topActivityClassName.equals(ctx.getPackageName())) {
          return false;
        } else {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    super.onCommandResult(context, cmdMessage);
    Log.e(TAG, "自带广播注册失败回调" + cmdMessage.msg);
  }

  @Override public void onConnected(Context context, boolean b) {
    super.onConnected(context, b);
    Log.e(TAG, "自带广播长连接状态回调");
  }

  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    super.onMessage(context, customMessage);
    Log.e(TAG, "onMessage: " + customMessage.toString());
  }

  /**
   * 收到通知后，按当前通知个数刷新显示
   */
  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    super.onNotifyMessageArrived(context, notificationMessage);
    Log.e(TAG, "自带广播收到通知回调\n" + notificationMessage.toString());
    try {
      // 当前通知的个数
      NotificationManager manager =
              (NotificationManager) context.getApplicationContext()
                      .getSystemService(Context.NOTIFICATION_SERVICE);
      // getActiveNotifications exists only from API 23, so on older devices the badge is left
      // unchanged. For example, three active notifications call setBadgeCount(context, 3, icon).
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StatusBarNotification[] statusBarNotifications = manager.getActiveNotifications();
        if (statusBarNotifications != null) {
          BedControlItem.setBadgeCount(context, statusBarNotifications.length, R.drawable.icon_tb_qssj);
        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    super.onNotifyMessageDismiss(context, notificationMessage);
    Log.e(TAG, "自带广播清除通知回调");
  }

  /**
   * 已登录时点击通知：后台则打开首页，前台则发送提醒广播
   */
  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    super.onNotifyMessageOpened(context, notificationMessage);
    // A null message returns before logging or reading extras.
    if (null == notificationMessage) return;
    Logger2.e(TAG, "onNotifyMessageOpened: " + notificationMessage.toString());
    // The raw extras string is forwarded unparsed, under the same "msg" key in both branches.
    String msg = notificationMessage.notificationExtras;
    // The default of 0 makes a missing stored status count as logged out, so the tap is ignored.
    if (SpManager.getInstance(context).getInt("login_status", 0) != 1) {
      return;
    }
    try {
      // 处于后台，直接跳到首页
      if (!isRunningForeground(context)) {
        Logger2.e(TAG, "onNotifyMessageOpened: " + "1");
        Intent intent = new Intent(context.getApplicationContext(), AppNavigator.getInstance().getHomeActivityClass());
        // NEW_TASK is needed because the activity is started from the application context rather
        // than an activity. CLEAR_TOP reuses an existing home activity and drops the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("msg", msg);
        context.getApplicationContext().startActivity(intent);
      } else {
        Logger2.e(TAG, "onNotifyMessageOpened: " + "2");
        // In the foreground no activity is started; handling is left to whatever receiver listens
        // for the BROADCAST_REMIND action.
        Intent intent = new Intent();
        intent.setAction("BROADCAST_REMIND");
        intent.putExtra("msg", msg);
        context.sendBroadcast(intent);
      }
      Logger2.e(TAG, "onNotifyMessageOpened: " + "4");
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.e(TAG, exception.toString());
    }
  }

  @Override
  public void onRegister(Context context, String s) {
    super.onRegister(context, s);
    Log.e(TAG, "自带广播注册成功回调");
  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    super.onMultiActionClicked(context, intent);
  }
}
