/*
 * Reads the extras this screen was opened with through static accessors that take the activity.
 * Code holding the activity gets the device id, bind type and binding data this way without
 * reading the Intent itself. Each returns the extra or its default.
 */
package com.dalsatec.bed.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

/**
 * The screen that starts linking a bed over Bluetooth. Callers open it with the device id
 * ("DEVICE_ID"), the bind type ("BINDBED_TYPE") and, where they have it, the bed's binding data
 * ("bind_bed"); the steps that follow read them back through the static accessors. The request
 * to switch Bluetooth on is started under getRequestBluetoothCode, so its answer comes back to
 * this screen.
 */
public class BlueToothConnectActivity extends AppCompatActivity {

    /**
     * A result is matched to its request by this value, so the request and the handling of its
     * result must both use this constant.
     */
    private static final int REQUEST_BLUETOOTH = 0x601;

    public static int getRequestBluetoothCode(BlueToothConnectActivity activity) {
        return REQUEST_BLUETOOTH;
    }

    /** The bed's device id the screen was opened for; null if none was given. */
    public static String getDeviceId(BlueToothConnectActivity activity) {
        return activity.getIntent().getStringExtra("DEVICE_ID");
    }

    /** How the bed is being bound, as the opening screen passed it; 0 if none was given. */
    public static int getBindBedType(BlueToothConnectActivity activity) {
        return activity.getIntent().getIntExtra("BINDBED_TYPE", 0);
    }

    /** The bed's binding data passed as "bind_bed"; null if none was given. */
    public static Serializable getDeviceBedInfo(BlueToothConnectActivity activity) {
        return activity.getIntent().getSerializableExtra("bind_bed");
    }
}
