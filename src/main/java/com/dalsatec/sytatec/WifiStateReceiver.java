/*
 * One static receiver of network state changes, registered and removed in pairs like its Bluetooth
 * counterpart, plus a static flag other code sets. The flag does not depend on registration and
 * keeps its value across unregister and register. Each broadcast only logs the flag's current
 * value.
 */
package com.dalsatec.sytatec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import util.Logger2;

/**
 * Follows the phone's Wi-Fi connection while the home screen is open, for the bed control that
 * talks to the bed over Wi-Fi, together with whether the device tab is the one shown; each change
 * is written to the log.
 */
public class WifiStateReceiver extends BroadcastReceiver {

    private static WifiStateReceiver receiver;
    private static boolean deviceTabSelected;

    public static void register(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new WifiStateReceiver();
        // A second register while one is held returns before this, so the broadcast is never
        // received twice.
        context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    public static void unregister(Context context) {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignore) {
        }
        // Cleared even when unregistering threw, so the next register starts over.
        receiver = null;
    }

    /**
     * May be called whether or not a receiver is registered; the value waits for the next
     * broadcast.
     */
    public static void setDeviceTabSelected(boolean selected) {
        deviceTabSelected = selected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's network details are not read; only the flag is logged.
        Logger2.d("wifi state changed, device tab selected = " + deviceTabSelected);
    }
}
