/*
 * Stand-in for the FastBle Bluetooth LE library's write callback.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Hears the outcome of writing data to a characteristic.
 */
public abstract class BleWriteCallback {

    /** One packet of the data was written: its number, the packet count, and its bytes. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
