/*
 * Bound service that, once created, starts an AMapLocationClient in high-accuracy mode with itself
 * as listener, and turns each result passed to a() into stored coordinate strings and a broadcast.
 * A result whose o0() is 0 updates latitude and longitude and sends them, along with the result
 * object, under the action "broadcast_message_location". Clients in the same process reach this
 * instance through LocationBinder and read the last values with the getters, and onDestroy stops
 * and releases the client.
 */
package com.billy.android.swipe.childrennurse.old.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import g.a.a.a.c_2;
import g.c.a.a.a.h.d_2;

import java.text.DecimalFormat;

public class LocationService extends Service implements c_2 {

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption;

    /**
     * Both start as empty strings and change only after a result with o0() equal to 0, so an empty
     * value means no such result has arrived yet.
     */
    public String latitude = "";
    public String longitude = "";

    public final IBinder binder = new LocationBinder();

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        //设置定位参数
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        locationOption.k0(2*1000);
        locationOption.o0(true);
        locationOption.p0(true);
        //设置定位参数
        locationClient.setLocationOption(locationOption);

        // 启动定位
        locationClient.startLocation();
    }

    @Override
    public void a(g.a.a.a.a aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.o0() == 0) {
                //定位成功回调信息，设置相关消息
                Double locationLatitude = aMapLocation.getLatitude();//获取纬度
                Double locationLongitude = aMapLocation.getLongitude();//获取经度
                d_2.e("onLocationChanged latitude = " + locationLatitude + ", longitude = " + locationLongitude);
                // DecimalFormat uses its default half-even rounding and the default locale's
                // symbols, so 31.23045678 becomes "31.230457".
                latitude = new DecimalFormat("0.000000").format(locationLatitude);
                longitude = new DecimalFormat("0.000000").format(locationLongitude);

                Intent intent = new Intent("broadcast_message_location");
                intent.putExtra("location_latitude", latitude);
                intent.putExtra("location_longitude", longitude);
                intent.putExtra("location_amap", aMapLocation);
                // 发送广播
                sendBroadcast(intent);
            } else {
                // Neither this branch nor the null branch touches latitude or longitude, so the
                // getters keep returning the last good fix.
                d_2.e("onLocationChanged error");
                //定位失败
                d_2.e("错误码:" + aMapLocation.o0());
                d_2.e("错误信息:" + aMapLocation.p0());
                d_2.e("错误描述:" + aMapLocation.r0());
            }
        } else {
            d_2.e("错误描述: amapLocation == null");
        }
    }

    /**
     * getService hands out the enclosing instance itself, so a caller that casts the IBinder from
     * onBind to this class calls the getters directly.
     */
    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Starting in onCreate means that binding alone, without a start request, begins location
     * updates.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initLocation();
    }

    @Override
    public void onDestroy() {
        // Location is stopped and the listener removed, then the client is destroyed before the
        // reference is cleared; onDestroy assumes onCreate has already run.
        locationClient.stopLocation();
        locationClient.unregisterLocationListener(this);
        locationClient.onDestroy();
        locationClient = null;
        super.onDestroy();
    }
}
