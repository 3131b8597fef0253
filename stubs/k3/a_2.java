/*
 * Stand-in for the FastBle Bluetooth LE library's manager, under the short (obfuscated) names of a
 * copy of the library in the app: k = the instance, C = write data to a characteristic. There is
 * no Bluetooth radio behind it, so no device is connected and every write fails.
 */
package k3;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.exception.BleException;

import l3.i_2;
import m3.b_2;

/**
 * Talks with Bluetooth LE devices. Callbacks run on the main thread.
 */
public class a_2 {

    private static a_2 instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized a_2 k() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Writes data to a characteristic; this fails, as the device is not connected. */
    public void C(b_2 device, String uuidService, String uuidWrite, byte[] data,
            final i_2 callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.e(new BleException("device not connected"));
            }
        });
    }
}
