/*
 * Stand-in for the FastBle Bluetooth LE library's scan-then-connect callback: the scan for one
 * device, then the connection to it.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

/**
 * Hears a scan for the first matching device and then the connection to that device.
 */
public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** The scan ended; the device found, or null when none was. */
    public abstract void onScanFinished(BleDevice scanResult);
}
