/*
 * Stand-in for the FastBle Bluetooth LE library's connection callback, under the short
 * (obfuscated) names one copy of the library in the app uses: f = connecting, c = failed,
 * d = connected, e = disconnected.
 */
package g.f.a.c;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.exception.BleException;

/**
 * Hears the course of a connection to a device.
 */
public abstract class b {

    public abstract void f();

    public abstract void c(g.f.a.d.b device, BleException exception);

    public abstract void d(g.f.a.d.b device, BluetoothGatt gatt, int status);

    public abstract void e(boolean isActiveDisConnected, g.f.a.d.b device, BluetoothGatt gatt,
            int status);
}
