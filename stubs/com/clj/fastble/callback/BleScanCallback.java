/*
 * Stand-in for the FastBle Bluetooth LE library's scan callback.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Hears a scan's start, each device found and the scan's end.
 */
public abstract class BleScanCallback {

    /** The scan started (true) or could not start (false). */
    public void onScanStarted(boolean success) {
    }

    /** A device was found (after the scan rule's filters). */
    public void onScanning(BleDevice bleDevice) {
    }

    /** A device was seen, before it is reported by onScanning. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** The scan ended; the devices found in it. */
    public void onScanFinished(List<BleDevice> scanResultList) {
    }
}
