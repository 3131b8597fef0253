/*
 * Stand-in for the FastBle Bluetooth LE library's manager, under the short (obfuscated) names one
 * copy of the library in the app uses. There is no Bluetooth radio behind it: a scan finds no
 * device unless a caller has set the devices in range (setFoundDevices), and no connection is
 * ever made.
 */
package g.g.a;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.exception.BleException;

import g.g.a.c.i_2;
import g.g.a.d.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for and connects to Bluetooth LE devices: j instance, q init, e log, x reconnect count
 * and interval, v connect timeout, w operation timeout, u scan, a cancel scan, b connect,
 * s is connected, C write, d disconnect all, c destroy. Callbacks run on the main thread.
 */
public class a {

    private static a instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<b> foundDevices = new ArrayList<>();
    private Application context;
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime;
    private int operateTimeout;
    private Runnable pendingScan;

    public static synchronized a j() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void q(Application application) {
        this.context = application;
    }

    /**
     * The devices in range, which a scan reports. None unless set, as there is no Bluetooth
     * radio behind the stand-in.
     */
    public synchronized void setFoundDevices(List<b> devices) {
        foundDevices.clear();
        if (devices != null) {
            foundDevices.addAll(devices);
        }
    }

    public a e(boolean enable) {
        this.enableLog = enable;
        return this;
    }

    public a x(int count, long intervalMillis) {
        this.reConnectCount = count;
        this.reConnectInterval = intervalMillis;
        return this;
    }

    public a v(long timeMillis) {
        this.connectOverTime = timeMillis;
        return this;
    }

    public a w(int timeMillis) {
        this.operateTimeout = timeMillis;
        return this;
    }

    /**
     * Starts a scan: b(true) now, then (on the main thread) c and a for each found device, then
     * d with them. A scan already running is cancelled first.
     */
    public void u(final i_2 callback) {
        a();
        final List<b> candidates;
        synchronized (this) {
            candidates = new ArrayList<>(foundDevices);
        }
        callback.b(true);
        final List<b> results = new ArrayList<>();
        pendingScan = new Runnable() {
            @Override
            public void run() {
                for (b device : candidates) {
                    if (pendingScan != this) {
                        return;
                    }
                    callback.c(device);
                    results.add(device);
                    callback.a(device);
                }
                if (pendingScan == this) {
                    pendingScan = null;
                    callback.d(results);
                }
            }
        };
        mainHandler.post(pendingScan);
    }

    /** Stops a running scan; its remaining devices are not reported. */
    public void a() {
        if (pendingScan != null) {
            mainHandler.removeCallbacks(pendingScan);
            pendingScan = null;
        }
    }

    /** Connects to the device: f(), then c() (failed), as there is no radio to connect with. */
    public void b(final b device, final g.g.a.c.b callback) {
        callback.f();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.c(device, new BleException("device not connected"));
            }
        });
    }

    /** Whether the device is connected; no device ever is. */
    public boolean s(b device) {
        return false;
    }

    /** Writes data to a characteristic of the device; no device is connected, so it fails. */
    public void C(b device, String uuidService, String uuidWrite, byte[] data,
            final g.g.a.c.k callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.e(new BleException("device not connected"));
            }
        });
    }

    /** Disconnects every device; none is connected, so nothing changes. */
    public void d() {
    }

    /** Stops any scan and releases the manager's state. */
    public void c() {
        a();
    }
}
