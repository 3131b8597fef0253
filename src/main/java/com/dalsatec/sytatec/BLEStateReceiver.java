/*
 * Keeps at most one receiver of Bluetooth adapter state changes in a static field. register does
 * nothing while one is held, and unregister does nothing without one, so repeated calls are
 * harmless.
 */
package com.dalsatec.sytatec;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import util.Logger2;

/**
 * Follows the phone's Bluetooth switch while the home screen is open, for the bed control that
 * talks to the bed over Bluetooth; each change is written to the log.
 */
public class BLEStateReceiver extends BroadcastReceiver {

    private static BLEStateReceiver receiver;

    public static void register(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new BLEStateReceiver();
        // Registered on the given context; unregister should get a context able to remove it.
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public static void unregister(Context context) {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignore) {
        }
        // Cleared even when unregistering threw, so a later register makes and registers a fresh
        // receiver.
        receiver = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // ERROR is the value used when the extra is missing; the state is only logged.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        Logger2.d("bluetooth state = " + state);
    }
}
