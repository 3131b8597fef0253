/*
 * Stand-in for the AMap location SDK's location client (imported by the app under this package
 * name). There is no location service behind it, so it keeps what the app sets and never delivers
 * a fix.
 */
package location.amap.client.api;

import android.content.Context;

import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client of one context.
 */
public class LocationClient {

    private final Context context;
    private final List<LocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(LocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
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

    /** Releases the client; it locates no more. */
    public void onDestroy() {
        started = false;
        listeners.clear();
    }
}
