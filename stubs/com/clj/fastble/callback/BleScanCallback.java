/*
 * Stand-in for the FastBle Bluetooth LE library's scan callback. Callers override either the
 * library's plain names or its short (obfuscated) ones: b = onScanStarted, a = onScanning,
 * c = onLeScan, d = onScanFinished. Each plain-named callback hands on to its short name, so an
 * override of either is called.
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
        b(success);
    }

    /** A device was found (after the scan rule's filters). */
    public void onScanning(BleDevice bleDevice) {
        a(bleDevice);
    }

    /** A device was seen, before it is reported by onScanning. */
    public void onLeScan(BleDevice bleDevice) {
        c(bleDevice);
    }

    /** The scan ended; the devices found in it. */
    public void onScanFinished(List<BleDevice> scanResultList) {
        d(scanResultList);
    }

    public void b(boolean success) {
    }

    public void a(BleDevice bleDevice) {
    }

    public void c(BleDevice bleDevice) {
    }

    public void d(List<BleDevice> scanResultList) {
    }
}
