/*
 * Stand-in for the EasyLink Wi-Fi provisioning SDK (broadcast mode), under its short (obfuscated)
 * method names: i = the phone's current Wi-Fi network name, k = start sending the network
 * details to devices, m = stop. There is no provisioning transmitter behind it: starting fails
 * with onFailure, and stopping succeeds, as nothing is running.
 */
package io.fogcloud.sdk.easylink.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import ye.c_2;
import ye.e_2;

/**
 * Sends a Wi-Fi network's name and password to devices waiting to join it.
 */
public class EasyLink {

    private final Context context;

    public EasyLink(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The name (SSID) of the Wi-Fi network the phone is on, or "" when it is on none. */
    public String i() {
        return currentSsid(context);
    }

    /** Starts sending; there is no transmitter, so the listener hears onFailure. */
    public void k(e_2 params, c_2 listener) {
        if (listener != null) {
            listener.onFailure(-1, "EasyLink provisioning not available");
        }
    }

    /** Stops sending; nothing is running, so the listener hears success. */
    public void m(c_2 listener) {
        if (listener != null) {
            listener.a(0, "stopped");
        }
    }

    static String currentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String ssid = info != null ? info.getSSID() : null;
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
