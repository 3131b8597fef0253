/*
 * Stand-in for the FastBle Bluetooth LE library's device: a device's advertised name and its
 * address, as a scan would report them.
 */
package com.clj.fastble.data;

/**
 * A Bluetooth LE device; c() is its address and d() its name (the library's short names).
 */
public class BleDevice {

    private final String name;
    private final String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** Same as {@link #getMac()}. */
    public String c() {
        return mac;
    }

    /** Same as {@link #getName()}. */
    public String d() {
        return name;
    }

    @Override
    public String toString() {
        return "BleDevice{name='" + name + "', mac='" + mac + "'}";
    }
}
