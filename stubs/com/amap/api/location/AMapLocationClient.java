/*
 * Stand-in for the AMap location SDK's location client. There is no location service behind it,
 * so it keeps what the app sets and never delivers a fix. Its listeners are of the two listener
 * types the app names (the SDK's real listener name is not known here).
 */
package com.amap.api.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import location.amap.client.api.LocationListener;

/**
 * Location client of one context.
 */
public class AMapLocationClient {

    private final Context context;
    private final List<LocationListener> listeners = new ArrayList<>();
    private final List<g.a.a.a.c_2> otherListeners = new ArrayList<>();
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(LocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocationListener(g.a.a.a.c_2 listener) {
        if (listener != null && !otherListeners.contains(listener)) {
            otherListeners.add(listener);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Starts locating; with no location service no fix follows. */
    public void startLocation() {
        started = true;
    }

    public void stopLocation() {
        started = false;
    }

    public void unregisterLocationListener(LocationListener listener) {
        listeners.remove(listener);
    }

    public void unregisterLocationListener(g.a.a.a.c_2 listener) {
        otherListeners.remove(listener);
    }

    /** Releases the client; it locates no more. */
    public void onDestroy() {
        started = false;
        listeners.clear();
        otherListeners.clear();
    }
}
