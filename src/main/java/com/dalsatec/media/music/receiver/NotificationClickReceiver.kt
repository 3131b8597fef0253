package com.dalsatec.media.music.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import stack.ActivityStack

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        //用户点击通知栏时，跳转到当前的Activity
        val activity: Activity = ActivityStack.getAppManager().currentActivity()
        val intentToLaunch = Intent().apply {
            setClass(context, activity.javaClass)
            // A receiver context is not an Activity, so starting an Activity from here needs
            // NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intentToLaunch)
    }
}
