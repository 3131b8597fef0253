/*
 * Finds and connects over Bluetooth LE to the device whose advertised name equals the DEVICE_ID
 * from the intent, then opens WriteDeviceActivity with that device and id. A 60-second countdown,
 * driven by TimeoutHandler one tick per second, shows a failure toast and closes the screen unless
 * a successful connection removes the pending tick. Each resume restarts the countdown if it is
 * not running and walks the checks in order: Bluetooth on, fine location granted, location service
 * on from API 23, then scan. onDestroy stops the ticks and the scan, disconnects, and tears down
 * BleManager.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dalsatec.android.swipe.childrennurse.R;

import logging.LogUtils;
import util.StringUtils;
import util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BlueToothActivity extends Base2Activity {
    /**
     * Static, with only a weak reference to the activity, so a queued delayed tick does not keep a
     * closed activity alive; a cleared reference makes the tick a no-op.
     */
    public static class TimeoutHandler extends Handler {
        public WeakReference<BlueToothActivity> activityRef;

        public TimeoutHandler(BlueToothActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BlueToothActivity activity = activityRef.get();
            // Message 0 is the only one handled; any other value is dropped.
            switch (msg.what) {
                case 0:
                    if (activity != null) {
                        activity.tick();
                    }
                    break;
            }
        }
    }

    public TimeoutHandler timeoutHandler = new TimeoutHandler(this);

    public String deviceId = "";
    /**
     * Seconds left: the first tick sees 60, queues the next and drops to 59, and the tick that
     * sees 0 about 60 seconds later gives up.
     */
    public int countdown = 60;

    /**
     * 处理连接超时
     */
    public final void tick() {
        // Each tick queues the next one; the chain stops when the count reaches zero and the
        // screen finishes, when a connection is made, or when the screen is destroyed.
        if (countdown > 0) {
            timeoutHandler.sendEmptyMessageDelayed(0, 1000);
            countdown--;
        } else {
            ToastUtils.show(getResources().getString(R.string.bluetooth_connect_fail));
            // Finishing leads to onDestroy, which cancels the scan and releases BleManager.
            finish();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.old_activity_bluetooth;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 (location settings) and request 3 (the enable-Bluetooth prompt) need nothing
        // here: onResume runs next and repeats the Bluetooth, permission and location checks,
        // which start the scan once.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultTitleBarBackground();
        setupTitleBar(R.layout.old_include_back, getResources().getString(R.string.bluetooth_title), 0);
        dividerStub.setVisibility(View.GONE);

        // 初始化蓝牙SDK
        BleManager.getInstance().init(getApplication());
        // Every BleManager setting here comes after init: one reconnect attempt 5000 ms apart, a
        // 20000 ms connect timeout and a 5000 ms operation timeout.
        BleManager.getInstance().enableLog(true);
        BleManager.getInstance().setReConnectCount(1, 5000);
        BleManager.getInstance().setConnectOverTime(20000);
        BleManager.getInstance().setOperateTimeout(5000);

        deviceId = getIntent().getStringExtra("DEVICE_ID");
        // The first tick is still queued when onResume runs right after this, so onResume sees a
        // pending message and does not reset the count.
        timeoutHandler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so no tick runs after the screen is gone.
        timeoutHandler.removeMessages(0);
        stopScan();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown is stopped when the write screen opens; coming back restarts it with
        // the search that follows.
        if (!timeoutHandler.hasMessages(0)) {
            countdown = 60;
            timeoutHandler.sendEmptyMessage(0);
        }
        checkBluetoothEnabled();
    }


    /**
     * 检查蓝牙是否打开
     */
    public final void checkBluetoothEnabled() {
        // Returns early so that no scan starts before Bluetooth is on; onResume continues the
        // flow when the prompt closes.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 3 matches the enable-Bluetooth case noted in onActivityResult.
            startActivityForResult(enableIntent, 3);
            return;
        }

        checkPermissions();
    }

    /**
     * 检查权限
     */
    public void checkPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        List<String> permissionDeniedList = new ArrayList<>();
        // Denied permissions are collected here; the location check runs once below when all
        // permissions are granted.
        for (String permission : permissions) {
            int permissionCheck = d.h.b.b.a(this, permission);
            // Any result other than PERMISSION_GRANTED counts as denied.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionDeniedList.add(permission);
            }
        }
        // On this path nothing is scanned; the scan waits for a later pass through these checks
        // with the permission granted.
        if (!permissionDeniedList.isEmpty()) {
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            // 申请权限
            d.h.a.a.m(this, deniedPermissions, 2);
        } else {
            checkLocationSettings(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * 检查位置服务设置
     *
     * @param permission 权限名称
     */
    public final void checkLocationSettings(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // Below API 23 the GPS check is skipped and the scan starts directly.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        && !isGpsEnabled()) {

                    new AlertDialog.Builder(this)
                            .setTitle(R.string.bluetooth_notifyTitle)
                            .setMessage(R.string.bluetooth_gpsNotifyMsg)
                            .setNegativeButton(R.string.main_cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The dialog cannot be cancelled, so these two buttons
                                            // are the only ways out; cancel closes the screen.
                                            finish();
                                        }
                                    })
                            .setPositiveButton(R.string.bluetooth_setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            // Request code 1 matches the location settings case
                                            // noted in onActivityResult.
                                            startActivityForResult(intent, 1);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                } else {
                    startScan();
                }
                break;

            default:
                break;
        }
    }

    @SuppressWarnings("deprecation")
    public final boolean isGpsEnabled() {
        LocationManager locationManager = ((LocationManager) getSystemService(LOCATION_SERVICE));
        if (locationManager == null) {
            // A missing location service counts as GPS off, so the settings dialog is shown.
            return false;
        } else {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }

    public final void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onLeScan(BleDevice device) {
                super.onLeScan(device);
            }

            @Override
            public void onScanning(BleDevice device) {
                // Every scan result is logged at error level, matching or not.
                LogUtils.e(device.getMac() + ", " + device.getName());
                // 不扫描已经连接上的设备 // 只连接该设备
                if (BleManager.getInstance().isConnected(device) ||
                        StringUtils.isEmpty(deviceId) ||
                        StringUtils.isEmpty(device.getName()) ||
                        !deviceId.equals(device.getName())) {
                    return;
                }
                // The scan is cancelled before connecting, so only the first matching device is
                // used.
                BleManager.getInstance().cancelScan();
                connect(device);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }

            @Override
            public void onScanStarted(boolean isScanning) {
                // This progress dialog is closed only by the connect callbacks or by the screen
                // finishing.
                showProgressDialogWithMessage(true, getResources().getString(R.string.bluetooth_search_wait));
            }
        });
    }

    public final void stopScan() {
        BleManager.getInstance().cancelScan();
    }

    public final void connect(final BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                showProgressDialogWithMessage(true, getResources().getString(R.string.bluetooth_connect_wait));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connection only hides the dialog; no new scan starts, and the countdown
                // keeps running.
                dismissProgressDialog();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                dismissProgressDialog();
            }

            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                dismissProgressDialog();
                // The connected state is checked again before handing the device to the next
                // screen.
                boolean isConnected = BleManager.getInstance().isConnected(device);
                if (isConnected) {
                    // Stops the countdown so it cannot close this screen while the write screen is
                    // open; onResume starts it again on return.
                    timeoutHandler.removeMessages(0);
                    Intent intent = new Intent(BlueToothActivity.this, WriteDeviceActivity.class);
                    intent.putExtra("BLEDEVICE", device);
                    intent.putExtra("DEVICE_ID", deviceId);
                    startActivity(intent);
                }
            }
        });
    }
}
