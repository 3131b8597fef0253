/*
 * Stand-in for the FastBle Bluetooth LE library's notification callback.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Hears whether a characteristic's notifications were switched on, and each value it sends.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
