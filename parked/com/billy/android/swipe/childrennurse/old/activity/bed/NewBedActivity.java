/*
 * Lets the user pick a bed device found during Wi‑Fi setup and bind it, tagged with the phone's
 * latitude and longitude. NewBedPresenter runs the device search, and the Wi‑Fi receiver restarts
 * that search whenever Wi‑Fi reports CONNECTED. Found devices come back through onDeviceListUpdate
 * into the adapter, and clicks on an item come back into onBindClick or onRelationClick. Location
 * comes from LocationService, which is bound only after both location permissions are granted and
 * GPS is on. cancelBinding stops the search on pause, before each bind attempt, and once the
 * target device is found.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.billy.android.swipe.childrennurse.old.service.LocationService;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.care.child.common.bed.adapter.BedAdapter;
import app.childcare.client.android.core.module.data.BedDataManager;
import common.app.core.base.presenter.bed.NewBedPresenter;
import common.app.core.base.ui.view.bed.NewBedView;
import logging.LogUtils;
import util.StringUtils;
import util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewBedActivity extends Base2Activity implements NewBedView
{

    @BindView(R.id.rv_newbed_newbed)
    public RecyclerView rv_newbed_newbed;

    /**
     * cancelBinding resets this to false, so the next CONNECTED broadcast calls startSearch again
     * rather than only resuming the search with setSearching(true).
     */
    public boolean wifiReady = false;  // Wifi是否已连接
    public String deviceId = "";  // 目标设备ID

    public BedAdapter adapter;

    public NewBedPresenter presenter;

    /**
     * Read from the DISTRIBUTION_TYPE extra, default 0. With 1 the list is cut down to the device
     * named by deviceId. With 0 or 2 the whole list is shown, and 0 also shows a confirm popup at
     * start. With any other value the adapter's data is never replaced.
     */
    public int distributionType;  // 配网的类型

    /**
     * The first bind waits five seconds behind a progress dialog, and this flag is set only when
     * that delayed bind runs; after that, binds start at once.
     */
    public boolean delayDone = false;

    public LocationService locationService;

    /**
     * Set true in onServiceConnected and false in onServiceDisconnected.
     */
    public boolean serviceBound;

    /**
     * Holds the clicked bed while SelectBedActivity is open, so the request-100 result can bind it
     * with the chosen type.
     */
    public JSONObject pendingBed;

    /**
     * Registered through registerWifiReceiver, using the filter the presenter passes in, and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))
            {
                NetworkInfo netInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (netInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED)
                { // 已可以使用网络
                    if (wifiReady) {
                        presenter.setSearching(true);
                    } else {
                        presenter.startSearch();
                    }
                    wifiReady = true;
                }
            }
        }
    };

    @Override
    public int getContentLayoutId()
    {
        return R.layout.old_activity_newbed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setDefaultTitleBarBackground();

        setupTitleBar(R.layout.old_include_back, R.layout.titlebar_middle2, 0);
        dividerStub.setVisibility(View.GONE);

        // The presenter is built first because the receiver, the adapter callbacks and
        // cancelBinding all call it.
        presenter = new NewBedPresenter(this, this, getIntent().getStringExtra("WIFI_PSD"));

        distributionType = getIntent().getIntExtra("DISTRIBUTION_TYPE", 0);
        deviceId = getIntent().getStringExtra("DEVICE_ID");

        // The adapter is created before presenter.init, so onDeviceListUpdate has an adapter to
        // fill whenever it is called.
        initView();

        presenter.init( this);

        // In mode 0 a confirm popup with empty texts appears after 300 ms, and its button only
        // dismisses it.
        if (distributionType == 0){

            new Handler().postDelayed(new Runnable()
            {
                public void run() {

                    showSimpleConfirmPopup(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dismissPopup();
                        }
                    }, "", "", true);
                }
            }, 300);
        }

        // Fine location is requested first, then coarse, both with request code 101.
        // checkGpsAndBind runs here only when both are already granted; otherwise
        // onRequestPermissionsResult continues the chain.
        if (ContextCompat.checkSelfPermission(NewBedActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(NewBedActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        }else if (ContextCompat.checkSelfPermission(NewBedActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(NewBedActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
        }else {
            checkGpsAndBind();
        }

    }

    public final void initView(){

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.E2(OrientationHelper.VERTICAL);
        rv_newbed_newbed.setLayoutManager(llm);

        adapter = new BedAdapter(this, this);
        rv_newbed_newbed.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {

        LogUtils.e("unbindService(mConnection)");
        // The service may not have been bound nor the receiver registered, and unbinding or
        // unregistering something never registered throws.
        try {
            unbindService(locationConnection);
        } catch (IllegalArgumentException e) {
        }

        try {
            unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException e) {
        }

        // The presenter is destroyed only after the receiver is unregistered, so no late broadcast
        // reaches it.
        presenter.destroy();

        super.onDestroy();
    }

    /**
     * Item click from the adapter; routes every bind through bindBed, the first one after a
     * five-second wait.
     */
    @Override
    public void onBindClick(final JSONObject mode) {

        if (!delayDone){

            showProgressDialogWithMessage(true, getResources().getString(R.string.newbed_tip4));

            new Handler().postDelayed(new Runnable()
            {
                public void run() {

                    bindBed(mode);

                    delayDone = true;
                }
            }, 5000);
        } else {

            bindBed(mode);
        }

    }

    /**
     * Stops the search first. A Bed_MOD of 3 opens SelectBedActivity (request 100) and finishes
     * the bind in onActivityResult. A Bed_MOD of 0 only shows a toast. Any other value, or a
     * missing key whose exception is swallowed, falls through to a direct bind with the current
     * location. Example: {"Bed_MOD":1} binds at once, and {"Bed_MOD":3} waits for the selection.
     */
    public void bindBed(JSONObject item){

        try {

            cancelBinding();

            int mode = item.getInt("Bed_MOD");
            if (mode == 3){
                Intent intent = new Intent(this, SelectBedActivity.class);
                pendingBed = item;
                startActivityForResult(intent, 100);

                dismissProgressDialogOnUiThread();

                return;
            } else if (mode == 0){
                dismissProgressDialogOnUiThread();

                ToastUtils.show(getResources().getString(R.string.newbed_sensor_null));
                return;
            }

        } catch (Exception e){

        }

        // locationService stays null until onServiceConnected runs, for example while permissions
        // or GPS are still pending, so the bind is refused with a tip.
        if (locationService == null) {
            ToastUtils.show(getResources().getString(R.string.newbed_tip3));
            return;
        }
        String lnt = locationService.getLatitude();
        String lnd = locationService.getLongitude();

        LogUtils.e("NetManagerProxy.bindBed mNewBedPresenter.bindBed");

        // The service may be connected but have no fix yet; an empty latitude or longitude refuses
        // the bind the same way.
        if (StringUtils.isEmpty(lnt) || StringUtils.isEmpty(lnd)) {
            ToastUtils.show(getResources().getString(R.string.newbed_tip3));
            return;
        }

        presenter.bindBed(item, lnt, lnd);
    }

    @Override
    public void setWifiPassword(String wifiPsd) {

    }

    @Override
    public void registerWifiReceiver(IntentFilter intentFilter) {
        registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * Links the item to the device id held by BedDataManager, not to this screen's deviceId;
     * without one it shows a toast and does nothing.
     */
    @Override
    public void onRelationClick(final JSONObject item) {

        String did = BedDataManager.getInstance().getDeviceId();
        if (StringUtils.isEmpty(did)){
            ToastUtils.show(getResources().getString(R.string.newbed_relationbed_null));
            return;
        }

        presenter.relateBed(item, did);

    }

    @Override
    public JSONArray getDeviceList() {

        return presenter.getDeviceList();
    }

    /**
     * In mode 1, each entry's Devicename is compared with deviceId. The first match becomes the
     * only row, closes the progress dialog, stops the search, changes the title and ends the loop.
     * Example: deviceId "A" and names ["B","A","A"] show just the second entry. If nothing
     * matches, the adapter keeps its old data. An entry that throws is logged and skipped.
     */
    @Override
    public void onDeviceListUpdate(JSONArray list) {

        if (distributionType == 1) {
            JSONArray dataArray = new JSONArray();
            for (int i = 0; i < list.length(); i++) {

                try {
                    JSONObject jsonobj = list.getJSONObject(i);
                    String name = jsonobj.getString("Devicename");

                    if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(deviceId)) {

                        if (name.equals(deviceId)) {
                            dataArray.put(jsonobj);

                            dismissProgressDialog();

                            // 找到目标了，停止连接
                            cancelBinding();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setTitleText(getResources().getString(R.string.newbed_title2), false);
                                }
                            });

                            adapter.setData(dataArray);

                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (distributionType == 0 || distributionType == 2) {
            adapter.setData(list);
        }


        // The refresh is posted to the UI thread because this callback may arrive on another
        // thread, as the posted title change also assumes.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Leaving the screen stops the search, and wifiReady is reset so it restarts from scratch
        // on the next connect.
        cancelBinding();
    }

    public void bindLocationService()
    {

        LogUtils.e("bindService");

        Intent intent = new Intent(this, LocationService.class);
        bindService(intent, locationConnection, Context.BIND_AUTO_CREATE);

    }
    /**
     * Saves the service instance from the binder so bindBed and onActivityResult can read
     * coordinates.
     */
    public ServiceConnection locationConnection = new ServiceConnection()
    {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service)
        {
            // Cast the IBinder and get the LocationService instance
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            locationService = binder.getService();
            serviceBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0)
        {

            serviceBound = false;
        }
    };

    /**
     * Checks only the GPS provider; network location does not count as enabled.
     */
    public final boolean isGpsEnabled()
    {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Exceptions from the presenter are swallowed, so this can run in any lifecycle state.
     */
    public void cancelBinding(){

        try {
            wifiReady = false;
            presenter.setSearching(false);
        } catch (Exception e){

        }

    }

    /**
     * If GPS is off, shows a dialog that cannot be dismissed. Cancel finishes the screen. Settings
     * returns through gpsRequestCode, which calls this method again, so the dialog comes back
     * until GPS is on or the user cancels.
     */
    public final void checkGpsAndBind()
    {
        if (isGpsEnabled())
        { // Gps 打开
            bindLocationService();
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.main_cancel, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            finish();
                        }
                    })
                    .setPositiveButton(R.string.main_setting,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // 转到手机设置界面，用户设置GPS
                                    Intent intent = new Intent(
                                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, gpsRequestCode); // 设置完成后返回到原来的界面
                                }
                            }).setCancelable(false).show();
        }
    }

    /**
     * Request code for the location-settings screen; onActivityResult compares against it to
     * re-check GPS.
     */
    public int gpsRequestCode = 10;

    /**
     * If fine is granted but coarse is not, coarse is requested again under code 101. In every
     * other case, including a denied fine permission, the flow moves on to the GPS check. Example:
     * fine granted and coarse denied asks again; both granted binds the service.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            } else {
                checkGpsAndBind();
            }
        }
    }

    /**
     * Request 100 binds pendingBed with SELECTBED_TYPE (default 1), but only when a result intent
     * exists and a location is available. Requests 101 and gpsRequestCode both re-run the GPS
     * check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100){

            if (data != null){
                int type = data.getIntExtra("SELECTBED_TYPE", 1);

                if (locationService == null) {
                    ToastUtils.show(getResources().getString(R.string.newbed_tip3));
                    return;
                }

                String lnt = locationService.getLatitude();
                String lnd = locationService.getLongitude();

                if (StringUtils.isEmpty(lnt) || StringUtils.isEmpty(lnd)) {
                    ToastUtils.show(getResources().getString(R.string.newbed_tip3));
                    return;
                }

                presenter.bindBedWithType(pendingBed, type, lnt, lnd);
            }

        } else if (requestCode == 101){

            checkGpsAndBind();

        } else if (requestCode == gpsRequestCode){

            checkGpsAndBind();

        }
    }

}
