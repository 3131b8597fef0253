/*
 * Firmware-update service built on Nordic's DfuBaseService; binding defers to the base class, and
 * NotificationActivity is the activity its notification opens.
 */
package com.dalsatec.module_firmwareupdate;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

import no.nordicsemi.android.dfu.DfuBaseService;

public final class DfuService extends DfuBaseService {

  @Override
  public IBinder onBind(Intent intent) {
    return super.onBind(intent);
  }

  @Override
  public Class<? extends Activity> getNotificationTarget() {
    return NotificationActivity.class;
  }
}
