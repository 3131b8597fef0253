/*
 * All state lives in public fields. connect records the address and sets connected, and disconnect
 * only clears the flag. No method here talks to a device or calls the listener.
 */
package bedpresenter;

import android.content.Context;

import lib.health.app.base.ui.bed.vital.VitalSignListener;

/**
 * Holds the real-time connection settings of a bed: the address to connect to and the bed's
 * real-time protocol version, until disconnect.
 * <p>
 * The app has no client for the bed's real-time channel, so no vital signs are ever delivered to
 * the listener.
 */
public class BedPresenter {

    public Context context;
    public VitalSignListener listener;
    public String ip;
    public String realTimeVersion;
    public boolean connected;

    public BedPresenter(Context context, VitalSignListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setRealTimeVersion(String realTimeVersion) {
        this.realTimeVersion = realTimeVersion;
    }

    public void connect(String ip) {
        this.ip = ip;
        connected = true;
    }

    public void disconnect() {
        // The address and the protocol version stay set after disconnect; only connect and
        // setRealTimeVersion replace them.
        connected = false;
    }
}
