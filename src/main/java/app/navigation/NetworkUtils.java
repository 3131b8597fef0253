/*
 * Two stateless lookups answer "" rather than null whenever the system won't give a value, so a
 * caller never has to handle null.
 */
package app.navigation;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;

/** Facts about this device's network connection. */
public class NetworkUtils {

    /** What the system reports as the SSID while it hides the name or has no network. */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /**
     * The SSID of the connected Wi-Fi network without its quotes; "" when not connected or when
     * the system hides the name (it needs the location permission on Android 8.1 and up).
     */
    public static String getWifiName(Context context) {
        // Asking through the application context keeps the manager from holding on to the caller's
        // activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null
                || UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        // Android quotes an SSID it can decode as UTF-8, so Home wrapped in double quotes becomes
        // Home. Without the length check, a value of one lone quote would match both ends and make
        // substring throw.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The hardware address of the wlan0 interface as upper-case "AA:BB:CC:DD:EE:FF"; "" when the
     * system does not reveal it (as Android 11 and up do for apps).
     */
    public static String getDeviceMac() {
        try {
            for (NetworkInterface networkInterface
                    : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only wlan0 is read; the first such interface decides the answer.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null || address.length == 0) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // b & 0xFF gives an int from 0 to 255, so byte -1 prints as FF.
                    builder.append(String.format("%02X", b & 0xFF));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            // Any failure while listing interfaces, such as a SocketException, gives "" too.
            return "";
        }
        // No interface named wlan0 was found.
        return "";
    }
}
