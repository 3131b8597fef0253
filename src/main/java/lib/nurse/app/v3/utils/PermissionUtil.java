/*
 * Static checks and launchers that keep no state. The is… methods return false when the system
 * service or adapter is missing. The request… and open… methods start a system screen for a
 * result, so the caller's onActivityResult gets its requestCode back when the user returns.
 * Returning does not mean the service is on, so the matching check has to be run again then.
 */
package lib.nurse.app.v3.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the Bluetooth and location services are switched on, and the system screens that switch
 * them on. The screens are started for a result with the caller's request code.
 */
public class PermissionUtil {

    /** False when the device has no Bluetooth adapter. */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the user, in the system's dialog, to switch Bluetooth on. */
    public static void requestBluetoothEnable(Activity activity, int requestCode) {
        // The system dialog returns RESULT_OK if Bluetooth was switched on, and RESULT_CANCELED
        // otherwise.
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                requestCode);
    }

    /** Opens the system's Bluetooth settings. */
    public static void openBluetoothSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), requestCode);
    }

    /** Whether the GPS location provider is on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a network-only location mode reports false here.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Opens the system's location settings, where GPS is switched on. */
    public static void openGpsSettings(Activity activity, int requestCode) {
        // Opens the same settings screen as openLocationSettings.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                requestCode);
    }

    /** Whether location is on (before Android 9: the GPS or the network provider is on). */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // From API 28, LocationManager.isLocationEnabled reads the device-wide location switch
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled();
        }
        // Here either provider being on counts as enabled, so a network-only mode returns true,
        // while isGpsEnabled returns false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Opens the system's location settings. */
    public static void openLocationSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                requestCode);
    }
}
