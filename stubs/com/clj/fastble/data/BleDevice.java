/*
 * Stand-in for the FastBle Bluetooth LE library's device: a device's advertised name and its
 * address, as a scan would report them.
 */
package com.clj.fastble.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bluetooth LE device, passed between screens as a Parcelable.
 */
public class BleDevice implements Parcelable {

    /**
     * Only a name and an address are kept. FastBle's BleDevice wraps a BluetoothDevice and also
     * keeps its signal strength and scan record.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readString(), in.readString());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    @Override
    public String toString() {
        return "BleDevice{name='" + name + "', mac='" + mac + "'}";
    }
}
