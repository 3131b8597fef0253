/*
 * Holds two values that are fixed at construction and never checked, so callers get back exactly
 * what was passed, empty or null included.
 */
package ble;

/**
 * A bed device found by a Bluetooth scan: the advertised name and the device id it reports (the
 * id the bind server knows it by; may be empty when the advertisement carries none).
 */
public class BleDevice {
    private final String deviceId;
    private final String name;

    public BleDevice(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }
}
