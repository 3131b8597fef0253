/*
 * A bound service that starts an AMap location client when created and reacts to each fix the
 * client reports. A fix with error code 0 is cached as six-decimal latitude and longitude strings
 * and broadcast within this app's package, with the raw LocationInfo attached; other fixes are
 * only logged. Clients bind to get the service itself through LocationBinder and read the cached
 * strings, which stay empty until the first good fix.
 */
package com.dalsatec.android.personnurse.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import location.amap.client.api.LocationListener;
import app.location.core.model.LocationInfo;
import common.nurse.app.core.util.Logger;

import java.text.DecimalFormat;

public class LocationService extends Service implements LocationListener {
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Empty until the first fix with error code 0, then overwritten by each later good fix.
     */
    public String latitude = "";
    public String longitude = "";

    public final IBinder binder = new LocationBinder();

    @Override
    public void onLocationChanged(LocationInfo amapLocation) {
        // Error code 0 is the success case; any other code only logs and leaves the cached strings
        // as they were.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                Double latitude = amapLocation.getLatitude();
                Double longitude = amapLocation.getLongitude();
                Logger.e("onLocationChanged latitude = " + latitude + ", longitude = " + longitude);

                // Fixed six decimals, rounding away extra digits and padding short values, so
                // 31.2304 becomes "31.230400".
                this.latitude = new DecimalFormat("0.000000").format(latitude);
                this.longitude = new DecimalFormat("0.000000").format(longitude);

                //发送广播
                Intent intent = new Intent("broadcast_message_location");
                // Setting the package limits delivery to receivers in this app.
                intent.setPackage(getPackageName());
                intent.putExtra("location_latitude", this.latitude);
                intent.putExtra("location_longitude", this.longitude);
                intent.putExtra("location_amap", amapLocation);
                sendBroadcast(intent);
            } else {
                Logger.e("onLocationChanged error");
                Logger.e("错误码:" + amapLocation.getErrorCode());
                Logger.e("错误信息:" + amapLocation.getErrorInfo());
                Logger.e("错误描述:" + amapLocation.getErrorDetail());
            }
        } else {
            Logger.e("错误描述: amapLocation == null");
        }
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Called from onCreate; the listener and options are set on the client before startLocation,
     * so the first request already uses them.
     */
    public void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());

        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.H(2000L);
        locationOption.L(true);
        locationOption.M(true);
        locationOption.K(true);

        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Returned by onBind, so a client in the same process can cast the binder and reach this
     * service instance directly.
     */
    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLocation();
    }

    @Override
    public void onDestroy() {
        // The client is stopped, unregistered, destroyed and dropped here; after this,
        // onLocationChanged must not be relied on.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.unregisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
