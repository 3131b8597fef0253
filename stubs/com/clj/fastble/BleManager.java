/*
 * Stand-in for the FastBle Bluetooth LE library's manager. There is no Bluetooth radio behind it:
 * a scan finds no device unless a caller has set the devices in range (setFoundDevices), no
 * connection is ever made, and so no data is ever read from or written to a device.
 */
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for, connects to and talks with Bluetooth LE devices. Callbacks run on the main thread.
 */
public class BleManager {

    private static final String NOT_CONNECTED = "device not connected";

    private static BleManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BleDevice> foundDevices = new ArrayList<>();
    private Application context;
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime;
    private int operateTimeout;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private Runnable pendingScan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.context = application;
    }

    /**
     * The devices in range, which a scan reports (filtered by the scan rule). None unless set,
     * as there is no Bluetooth radio behind the stand-in.
     */
    public synchronized void setFoundDevices(List<BleDevice> devices) {
        foundDevices.clear();
        if (devices != null) {
            foundDevices.addAll(devices);
        }
    }

    public BleManager enableLog(boolean enable) {
        this.enableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        this.reConnectCount = count;
        this.reConnectInterval = intervalMillis;
        return this;
    }

    /** Same as {@link #setReConnectCount(int, long)}. */
    public BleManager setReconnectCount(int count, long intervalMillis) {
        return setReConnectCount(count, intervalMillis);
    }

    public BleManager setConnectOverTime(long timeMillis) {
        this.connectOverTime = timeMillis;
        return this;
    }

    public BleManager setOperateTimeout(int timeMillis) {
        this.operateTimeout = timeMillis;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config != null ? config : new BleScanRuleConfig.Builder().build();
    }

    /**
     * Starts a scan: onScanStarted now, then (on the main thread) each found device that passes
     * the scan rule, then, when the rule's scan time is over, onScanFinished with them. A scan
     * already running is cancelled first.
     */
    public void scan(final BleScanCallback callback) {
        cancelScan();
        final List<BleDevice> candidates = matchingDevices();
        callback.onScanStarted(true);
        final List<BleDevice> results = new ArrayList<>();
        pendingScan = new Runnable() {
            private boolean reported;

            @Override
            public void run() {
                if (!reported) {
                    reported = true;
                    for (BleDevice device : candidates) {
                        if (pendingScan != this) {
                            return;
                        }
                        callback.onLeScan(device);
                        results.add(device);
                        callback.onScanning(device);
                    }
                    if (pendingScan == this) {
                        mainHandler.postDelayed(this, scanRule.getScanTimeOut());
                    }
                    return;
                }
                if (pendingScan == this) {
                    pendingScan = null;
                    callback.onScanFinished(results);
                }
            }
        };
        mainHandler.post(pendingScan);
    }

    /**
     * Scans for the first device that passes the scan rule, then connects to it. The connection
     * fails, as there is no radio to make it.
     */
    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        cancelScan();
        final List<BleDevice> candidates = matchingDevices();
        callback.onScanStarted(true);
        pendingScan = new Runnable() {
            @Override
            public void run() {
                if (pendingScan != this) {
                    return;
                }
                pendingScan = null;
                BleDevice device = candidates.isEmpty() ? null : candidates.get(0);
                if (device != null) {
                    callback.onScanning(device);
                }
                callback.onScanFinished(device);
                if (device != null) {
                    connect(device, callback);
                }
            }
        };
        mainHandler.post(pendingScan);
    }

    /** Stops a running scan; its remaining devices are not reported. */
    public void cancelScan() {
        if (pendingScan != null) {
            mainHandler.removeCallbacks(pendingScan);
            pendingScan = null;
        }
    }

    /**
     * Connects to the device: onStartConnect, then onConnectFail, as there is no radio to make
     * the connection.
     */
    public void connect(final BleDevice device, final BleGattCallback callback) {
        callback.onStartConnect();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectFail(device, new BleException(NOT_CONNECTED));
            }
        });
    }

    /** Whether the device is connected; no device ever is. */
    public boolean isConnected(BleDevice device) {
        return false;
    }

    /**
     * Switches on a characteristic's notifications; this fails, as the device is not connected.
     */
    public void notify(BleDevice device, String uuidService, String uuidNotify,
            boolean useCharacteristicDescriptor, final BleNotifyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onNotifyFailure(new BleException(NOT_CONNECTED));
            }
        });
    }

    /** Writes data to a characteristic; this fails, as the device is not connected. */
    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data,
            final BleWriteCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onWriteFailure(new BleException(NOT_CONNECTED));
            }
        });
    }

    /** Disconnects the device; none is connected, so nothing changes. */
    public void disconnect(BleDevice device) {
    }

    /** Disconnects every device; none is connected, so nothing changes. */
    public void disconnectAllDevice() {
    }

    /** Stops any scan and releases the manager's state. */
    public void destroy() {
        cancelScan();
    }

    private synchronized List<BleDevice> matchingDevices() {
        List<BleDevice> matches = new ArrayList<>();
        String[] names = scanRule.getDeviceNames();
        for (BleDevice device : foundDevices) {
            if (names == null || names.length == 0 || nameMatches(device.getName(), names)) {
                matches.add(device);
            }
        }
        return matches;
    }

    private boolean nameMatches(String name, String[] names) {
        if (name == null) {
            return false;
        }
        for (String wanted : names) {
            if (wanted == null) {
                continue;
            }
            if (scanRule.isFuzzy() ? name.contains(wanted) : name.equals(wanted)) {
                return true;
            }
        }
        return false;
    }
}
