/*
 * Collects a Wi-Fi name and password, finds a Bluetooth LE device whose advertised name equals the
 * device id passed in the intent, connects to it and hands the credentials to
 * LinkPresenter.writeWifi. The confirm click checks both fields, shows a progress dialog and
 * resets the countdown. It then goes through Bluetooth enable, fine-location permission and a GPS
 * check before startScan. Scans restart when they finish without a match, while a Handler message
 * ticks retrySearch once a second and gives up after searchCountdown reaches zero. onResume asks
 * the presenter for device info, and onDeviceInfo turns its bed mode into the bed-type label.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.billy.android.swipe.childrennurse.old.entity.DeviceInfo;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dalsatec.android.swipe.childrennurse.R;

import org.nurse.app.shared.core.module.presenter.LinkPresenter;
import org.nurse.app.shared.core.module.view.LinkView;
import org.nurse.app.shared.core.module.wifi.WiFiUtils;
import logging.LogUtils;
import util.StringUtils;
import util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WriteDeviceActivity extends Base2Activity implements LinkView {
    @BindView(R.id.et_writedevice_wifiname)
    public EditText et_writedevice_wifiname;
    @BindView(R.id.et_writedevice_wifipsd)
    public EditText et_writedevice_wifipsd;
    @BindView(R.id.tv_bedtype)
    public TextView tv_bedtype;
    @BindView(R.id.tv_deviceid)
    public TextView tv_deviceid;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    public String deviceId;

    public LinkPresenter linkPresenter;

    /**
     * Set true only in onConnectSuccess; once true, onScanFinished stops rescanning and
     * retrySearch stops rescheduling its tick.
     */
    public boolean connected = false;
    public ActivityHandler handler = new ActivityHandler(this);
    /**
     * Seconds of searching left: each retrySearch tick takes one and reschedules after 1000 ms, so
     * 240 gives about four minutes before the failure toast. The confirm click resets it to 240.
     */
    public int searchCountdown = 240;
    public BleDevice bleDevice;
    public int bindBedType;

    /**
     * Holds the activity only weakly, so a delayed message still queued after the activity is gone
     * does nothing once it has been collected. Message 0 is the one-second search tick.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<WriteDeviceActivity> activityRef;

        public ActivityHandler(WriteDeviceActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            WriteDeviceActivity act = activityRef.get();
            switch (msg.what) {
                case 0:
                    if (act != null) {
                        act.retrySearch();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultTitleBarBackground();
        setupTitleBar(R.layout.old_include_back, getResources().getString(R.string.writedevice_title), 0);
        dividerStub.setVisibility(View.GONE);

        // The activity is passed as both context and LinkView, so presenter results come back
        // through onDeviceInfo.
        linkPresenter = new LinkPresenter(this, this);
        // DEVICE_ID is the name a scanned device must match and is also passed to writeWifi.
        // Without extras deviceId stays null, and the isEmpty checks in the scan callbacks then
        // reject every device.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceId = bundle.getString("DEVICE_ID");
            bindBedType = bundle.getInt("BINDBED_TYPE");
            tv_deviceid.setText("" + deviceId);
        }
        String wifiName = WiFiUtils.getWifiName(WriteDeviceActivity.this);
        et_writedevice_wifiname.setText(wifiName);

        // BleManager is set up here and torn down in onDestroy. The chain allows one reconnect
        // after 5000 ms, a 20000 ms connect timeout and a 5000 ms operation timeout.
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance()
                .enableLog(true)// 是否输出debug日志
                .setReConnectCount(1, 5000)//连接失败重试次数及间隔时间
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.old_activity_writedevice;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Scanning is stopped before disconnecting and destroying the manager, and any exception
        // during this teardown is swallowed so it cannot interrupt onDestroy.
        try {
            stopScan();
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
        } catch (Exception e) {
        }
    }

    /**
     * 开始搜索蓝牙
     */
    public final void startScan() {
        // A scanned device is accepted only when its getName() value exactly equals the non-empty
        // deviceId and it isn't already connected.
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanning(BleDevice bleDevice1) {
                LogUtils.e(bleDevice1.getMac() + ", " + bleDevice1.getName());
                if (!BleManager.getInstance().isConnected(bleDevice1)
                        && !StringUtils.isEmpty(deviceId)
                        && !StringUtils.isEmpty(bleDevice1.getName())
                        && deviceId.equals(bleDevice1.getName())) {
                    // The scan is cancelled before connecting, so no further match can start a
                    // second connection from this scan.
                    BleManager.getInstance().cancelScan();
                    connectDevice(bleDevice1);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                // A tick is queued only if none is pending, because rescans call onScanStarted
                // again and would otherwise start parallel countdowns that drain searchCountdown
                // faster than once a second.
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onLeScan(BleDevice device) {
                super.onLeScan(device);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // If the target's name is in the results, no rescan happens, since onScanning has
                // already taken it. Otherwise scanning restarts while not connected, time remains
                // and the activity is not finishing.
                if (scanResultList != null) {
                    for (BleDevice device : scanResultList) {
                        if (!StringUtils.isEmpty(deviceId) && deviceId.equals(device.getName())) {
                            return;
                        }
                    }
                }
                if (!connected && searchCountdown > 0 && !isFinishing()) {
                    startScan();
                }
            }
        });
    }

    public final void ensureBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off, the system enable screen opens under request code 3, and
        // onActivityResult continues to the permission step only if the adapter is then on.
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 3);
        } else {
            requestLocationPermission();
        }
    }

    public final void connectDevice(BleDevice bleDevice2) {
        BleManager.getInstance().connect(bleDevice2, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            // A failed connect changes nothing here; connected stays false, so the countdown keeps
            // ticking toward its timeout toast.
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                WriteDeviceActivity.this.dismissProgressDialog();
                // The device is stored only when the manager reports it connected, because
                // sendWifiConfig passes this field to writeWifi.
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    connected = true;
                    WriteDeviceActivity.this.bleDevice = bleDevice;
                    // 发送wifi配置
                    sendWifiConfig();
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // A disconnect only hides the dialog and leaves connected as it was.
                WriteDeviceActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Counts down the search window without scanning itself. For example, at 1 it schedules one
     * more tick and drops to 0, and that tick stops the scan, hides the dialog and shows the
     * connection-failure toast. Once connected, it returns without rescheduling, which ends the
     * ticks.
     */
    public final void retrySearch() {
        if (searchCountdown > 0) {
            if (connected) {
                return;
            }
            handler.sendEmptyMessageDelayed(0, 1000);
            searchCountdown--;
        } else {
            stopScan();
            dismissProgressDialog();
            ToastUtils.show(getResources().getString(R.string.bluetooth_connect_fail));
        }
    }

    public final void stopScan() {
        BleManager.getInstance().cancelScan();
    }

    /**
     * Only fine location is checked. If it is already granted, it goes straight to the GPS check;
     * if not, it is requested under code 2, which onRequestPermissionsResult handles.
     */
    public void requestLocationPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int checkSelfPermissionResult = ContextCompat.checkSelfPermission(this, permission);
            if (checkSelfPermissionResult == PackageManager.PERMISSION_DENIED) {//未授权
                deniedPermissions.add(permission);
            } else {//已授权，检测是否开启GPS功能
                checkLocationPermission(permission);
            }

        }
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // The loop is bounded by both array lengths. A denied entry is skipped and starts
            // nothing further.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationPermission(permissions[i]);
                }
            }
        }
    }


    /**
     * Only the fine-location string is handled, and other values fall through. On API 23 and above
     * with GPS off, a non-cancelable dialog either finishes the activity or opens location
     * settings under code 1. Otherwise the scan starts at once.
     */
    public final void checkLocationPermission(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                if (Build.VERSION.SDK_INT >= 23 && !isGpsEnabled()) {//android6.0以上，如果未开启GPS功能
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.bluetooth_notifyTitle)
                            .setMessage(R.string.bluetooth_gpsNotifyMsg)
                            .setNegativeButton(R.string.main_cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })

                            .setPositiveButton(R.string.bluetooth_setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, 1);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                } else {
                    startScan();
                }
                break;
        }
    }

    /**
     * A missing LocationManager counts as GPS disabled.
     */
    public final boolean isGpsEnabled() {
        LocationManager locationManager = ((LocationManager) getSystemService(LOCATION_SERVICE));
        return locationManager == null ? false
                : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @OnClick(R.id.btn_writedevice_confirm)
    public void btn_writedevice_confirm(View view) {
        String wifiName = et_writedevice_wifiname.getText().toString();
        if (StringUtils.isEmpty(wifiName)) {
            ToastUtils.show(getResources().getString(R.string.bedlinknew_wifiname_null));
            return;
        }
        String wifiPassword = et_writedevice_wifipsd.getText().toString();
        if (StringUtils.isEmpty(wifiPassword)) {
            ToastUtils.show(getResources().getString(R.string.bedlinknew_wifipsd_null));
            return;
        }
        // The countdown is reset so each confirm gets the full 240-tick window, even after an
        // earlier attempt timed out.
        showProgressDialogWithMessage(true, getResources().getString(R.string.bluetooth_search_wait));
        searchCountdown = 240;
        ensureBluetoothEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 scans only if GPS is now on, and code 3 moves to the permission step only if
        // Bluetooth is now on; otherwise the flow stops there.
        switch (requestCode) {
            case 1: // gps location opened
                if (isGpsEnabled()) {
                    startScan();
                }
                break;
            case 3:
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter.isEnabled()) {
                    requestLocationPermission();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the Bluetooth and location settings
        // screens, so the bed-type label is refreshed each time.
        linkPresenter.loadDeviceInfo(deviceId);
    }

    /**
     * The fields are read again at connect time because they may have been edited since confirm.
     * If either is empty, only a toast is shown and nothing is written.
     */
    public void sendWifiConfig() {
        String wifiName = et_writedevice_wifiname.getText().toString();
        if (StringUtils.isEmpty(wifiName)) {
            ToastUtils.show(getResources().getString(R.string.bedlinknew_wifiname_null));
            return;
        }
        String wifiPassword = et_writedevice_wifipsd.getText().toString();
        if (StringUtils.isEmpty(wifiPassword)) {
            ToastUtils.show(getResources().getString(R.string.bedlinknew_wifipsd_null));
            return;
        }
        linkPresenter.writeWifi(bleDevice, wifiName, wifiPassword, deviceId, bindBedType);
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            String bedmode = deviceInfo.getBedMode();
            if (!StringUtils.isEmpty(bedmode)) {
                // Mode "3" maps to the bed3 text, "1" or "2" to bed1, and any other non-empty
                // value to bed0. A null info or empty mode leaves the label unchanged.
                if (bedmode.equals("3")) {
                    tv_bedtype.setText(getResources().getString(R.string.writedevice_bed3));
                } else if (bedmode.equals("1") || bedmode.equals("2")) {
                    tv_bedtype.setText(getResources().getString(R.string.writedevice_bed1));
                } else {//未知
                    tv_bedtype.setText(getResources().getString(R.string.writedevice_bed0));
                }
            }
        }
    }
}
