/*
 * Stand-in for the AMap location SDK's location client, under the SDK's short (obfuscated) names:
 * a listener (a), options (b), start (c), listener removal (d). There is no location service
 * behind it, so it keeps what the app sets and never delivers a fix.
 */
package g.a.a.a;

import android.content.Context;

import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client of one context.
 */
public class b {

    private final Context context;
    private final List<c_2> listeners = new ArrayList<>();
    private AMapLocationClientOption option;
    private boolean started;

    public b(Context context) {
        this.context = context;
    }

    /** Adds a listener for fixes. */
    public void a(c_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Sets the options. */
    public void b(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Starts locating; with no location service no fix follows. */
    public void c() {
        started = true;
    }

    /** Removes a listener. */
    public void d(c_2 listener) {
        listeners.remove(listener);
    }
}
