package com.dalsatec.android.personnurse.activity.bed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.personnurse.service.LocationService;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import common.app.core.base.ui.view.bed.NewBedView;
import common.app.core.base.presenter.bed.NewBedPresenter;
import common.app.core.base.adapter.bed.BedListAdapter;
import common.nurse.app.core.session.AppSession;
import dialog.DialogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *智能床垫连接
 */

public class NewBedActivity extends BaseActivity implements NewBedView {
    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_newbed;
    }

    public NewBedPresenter presenter;
    public BedListAdapter adapter;
    /**
     * Static, so it is shared by every instance; onCreate sets it back to true so each new screen
     * reports device names once.
     */
    public static boolean firstLoad = true; // 仅首次加载设备列表时上报设备名
    /**
     * 0 and 2 show the whole bed list. 1 shows only the bed whose Devicename equals deviceId. Only
     * 0 shows the opening dialog.
     */
    public int distributionType;
    public String deviceId = "";
    @BindView(R.id.rv_newbed_newbed)
    public RecyclerView rv_newbed_newbed;
    /**
     * Used to tell the first CONNECTED broadcast from later ones.
     */
    public boolean wifiConnected = false; // 记录是否已经按wifi连接上
    public boolean delayElapsed = false; // 是否已经过绑定前的延迟
    public ArrayList<String> deviceNames = new ArrayList<>(); // 设备名列表

    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the wifi network-state broadcast is handled. getAction must not be null, and
            // the broadcast must carry network info.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                    // The first connection resets binding; every later one switches binding on.
                    // Both steps depend on stopBinding clearing this flag.
                    if (wifiConnected) {
                        presenter.setBinding(true);
                    } else {
                        presenter.resetBinding();
                    }
                    wifiConnected = true;
                }
            }
        }
    };

    // 定位服务
    public LocationService locationService;
    public boolean serviceBound;
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            locationService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            serviceBound = false;
        }
    };

    /**
     * Also checked in the default branch of onActivityResult, since it is a field and cannot be a
     * case label.
     */
    public int gpsRequestCode = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initTitleBar(1, R.layout.titlebar_middle2, 0);
        titleDividerStub.setVisibility(View.GONE);

        presenter = new NewBedPresenter(this, this, getIntent().getStringExtra("WIFI_PSD"));
        distributionType = getIntent().getIntExtra("DISTRIBUTION_TYPE", 0);
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        initView();
        presenter.attachView(this);

        if (distributionType == 0) {
            // Delayed 300 ms before showing the dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCenterDialog(NewBedActivity.this, Gravity.CENTER, R.layout.old_dialog_layout,
                            new DialogViewInitializer() {
                                @Override
                                public void fillView(View view, Dialog dialog) {
                                    Button id_ok = (Button) view.findViewById(R.id.id_ok);
                                    id_ok.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                            dismissDialog();
                                        }
                                    });
                                }
                            });
                }
            }, 300);
        }
        // Binds the location service only after GPS is enabled, so lat/lng may still be empty when
        // binding starts.
        checkGpsThenBind();

        DialogUtil.showTip(this, getString(R.string.bindbed_bed_tip_about_wifi));
        firstLoad = true;
    }

    public final void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_newbed_newbed.setLayoutManager(linearLayoutManager);

        adapter = new BedListAdapter(this, this);
        rv_newbed_newbed.setAdapter(adapter);
    }

    /**
     * May be called off the UI thread, so adapter changes are posted to the UI thread. An empty or
     * null list is ignored.
     */
    @Override
    public void onBedListLoaded(final JSONArray beds) {

        if (beds != null && beds.length() > 0) {

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (distributionType == 0 || distributionType == 2) {
                        adapter.setData(beds);

                    } else if (distributionType == 1) {
                        JSONArray json = new JSONArray();
                        for (int i = 0; i < beds.length(); i++) {
                            try {
                                JSONObject obj = beds.getJSONObject(i);
                                String Devicename = obj.getString("Devicename");
                                // Stops at the first exact name match and stops binding. If no bed
                                // matches, the adapter keeps its old data.
                                if (!StringUtils.isEmpty(Devicename) && !StringUtils.isEmpty(deviceId) && Devicename.equals(deviceId)) {
                                    json.put(obj);
                                    dismissProgress();
                                    stopBinding();
                                    adapter.setData(json);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            // Runs on the calling thread, possibly before the posted adapter update.
            loadDeviceNames(beds);
        }
    }

    @Override
    public void onBindRequest(final JSONObject bed) {

        // Only the first bind waits 5 s with a progress message. Later binds run at once, because
        // delayElapsed is only set after that delay.
        if (!delayElapsed) {
            showProgressWithMessage(true, getResources()
                    .getString(R.string.newbed_tip4));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    bindBed(bed);
                    delayElapsed = true;
                }
            }, 1000 * 5);
        } else {
            bindBed(bed);
        }
    }

    /**
     * Bed_MOD 3 first needs a mattress type from SelectBedActivity (request 100); 0 has no sensor
     * and is rejected. If Bed_MOD is missing, binding goes ahead.
     */
    public void bindBed(JSONObject bed) {

        try {
            stopBinding();
            int bedMod = bed.getInt("Bed_MOD");
            if (bedMod == 3) { // 如果是智能床垫，还需要选择床垫类型
                Intent intent = new Intent(NewBedActivity.this, SelectBedActivity.class);
                // Kept so the bed can be passed on when the selection result arrives in
                // onActivityResult.
                pendingBed = bed;
                NewBedActivity.this.startActivityForResult(intent, 100);
                dismissProgressAsync();
                return;
            } else if (bedMod == 0) {
                dismissProgressAsync();
                ToastUtils.show(getResources()
                        .getString(R.string.newbed_sensor_null));
                return;
            }
        } catch (Exception e) {
        }

        // Empty strings are sent when the location service is not bound yet.
        String lat = "";
        String lng = "";

        if (locationService != null) {
            lat = locationService.getLatitude();
            lng = locationService.getLongitude();
        }
        Logger.e("NetManagerProxy.bindBed mNewBedPresenter.bindBed");
        presenter.bindBed(bed, lat, lng);
    }

    @Override
    public void onWifiBindRequest(JSONObject bed) {

        String wifiName = "";

        wifiName = AppSession.getInstance().getWifiName();

        if (!StringUtils.isEmpty(wifiName)) {
            presenter.bindWifi(bed, wifiName);
        } else {
            ToastUtils.show(getResources().getString(R.string.newbed_relationbed_null));
        }
    }

    @Override
    public void onDeviceNameSelected(JSONObject bed) {

        String deviceName = "";

        try {
            if (bed != null) {
                deviceName = bed.getString("Devicename");
                presenter.bindDeviceName(bed, deviceName);
                return;
            }

        } catch (Exception e) {
        }
        ToastUtils.show(getResources().getString(R.string.newbed_relationbed_null));
    }

    @Override
    public void registerWifiReceiver(IntentFilter intentFilter) {

        registerReceiver(wifiReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (data != null) {
                    // If the result has no type, type 1 is used. A null result, such as the user
                    // backing out, leaves the bed unbound.
                    int selectBedType = data.getIntExtra("SELECTBED_TYPE", 1);
                    String lat = "";
                    String lng = "";

                    if (locationService != null) {
                        lat = locationService.getLatitude();
                        lng = locationService.getLongitude();
                    }

                    presenter.selectBedType(pendingBed, selectBedType, lat, lng);
                }
                break;
            case 101:
                checkGpsThenBind();
                break;
            default:
                if (requestCode == gpsRequestCode) {
                    checkGpsThenBind();
                }
        }
    }

    public JSONObject pendingBed;

    @Override
    public JSONArray getCachedBeds() {
        return presenter.getBeds();
    }

    @Override
    public void onDeviceChecked(DeviceInfo deviceInfo) {

        if (deviceInfo != null) {
            if (deviceInfo.isHasDataUpload()) {
                ToastUtils.show(getResources().getString(R.string.newbed_test_success));
            } else {
                // Without a data upload the test is reported as failed.
                if (!deviceInfo.isHasDataUpload()) {
                    ToastUtils.show(getResources().getString(R.string.newbed_test_fail));
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onDestroy() {
        Logger.e("unbindService(mConnection)");
        // Each unregister is guarded separately. The service may never have been bound, or the
        // receiver never registered, and either would throw.
        try {
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
        }
        try {
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
        }
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
        // Binding stops whenever the screen leaves the foreground and is not restarted on resume.
        stopBinding();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    public void bindLocationService() {
        Logger.e("bindService");
        Intent locationIntent = new Intent(NewBedActivity.this, LocationService.class);
        bindService(locationIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final boolean isGpsEnabled() {
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        // Assumes the location service exists; unlike BlueToothActivity there is no null check.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reports the non-empty device names to the presenter only on the first list load since
     * onCreate. Later loads are ignored.
     */
    public void loadDeviceNames(JSONArray beds) {
        if (firstLoad) {
            firstLoad = false;
            if (beds != null && beds.length() > 0) {
                deviceNames.clear();
                for (int i = 0; i < beds.length(); i++) {

                    try {
                        JSONObject device = beds.getJSONObject(i);
                        String name = device.getString("Devicename");
                        if (!StringUtils.isEmpty(name)) {
                            deviceNames.add(name);
                        }
                    } catch (Exception e) {
                    }
                }
                presenter.setDeviceNames(deviceNames);
            }
        }

    }

    /**
     * With GPS off, Cancel closes the screen; Settings returns through gpsRequestCode and checks
     * again.
     */
    public final void checkGpsThenBind() {
        if (!isGpsEnabled()) {
            new AlertDialog.Builder(NewBedActivity.this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.main_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                    .setPositiveButton(R.string.main_setting,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, gpsRequestCode);
                                }
                            })
                    .setCancelable(false).show();
        } else {
            bindLocationService();
        }
    }

    /**
     * Also clears wifiConnected, so the next CONNECTED broadcast resets binding instead of
     * re-enabling it.
     */
    public void stopBinding() {
        try {
            wifiConnected = false;
            presenter.setBinding(false);
        } catch (Exception e) {
        }
    }

}
