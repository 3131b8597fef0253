/*
 * Stand-in for the EasyLink Wi-Fi provisioning SDK (peer-to-peer mode), under its short
 * (obfuscated) method names: x = the phone's current Wi-Fi network name, B = start sending the
 * network details to a device, C = stop. There is no provisioning transmitter behind it: starting
 * fails with onFailure, and stopping succeeds, as nothing is running.
 */
package io.fogcloud.sdk.easylink.api;

import android.content.Context;

import ye.c_2;
import ye.e_2;

/**
 * Sends a Wi-Fi network's name and password to a device over a direct link.
 */
public class EasylinkP2P {

    private final Context context;

    public EasylinkP2P(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The name (SSID) of the Wi-Fi network the phone is on, or "" when it is on none. */
    public String x() {
        return EasyLink.currentSsid(context);
    }

    /** Starts sending; there is no transmitter, so the listener hears onFailure. */
    public void B(e_2 params, c_2 listener) {
        if (listener != null) {
            listener.onFailure(-1, "EasyLink provisioning not available");
        }
    }

    /** Stops sending; nothing is running, so the listener hears success. */
    public void C(c_2 listener) {
        if (listener != null) {
            listener.a(0, "stopped");
        }
    }
}
