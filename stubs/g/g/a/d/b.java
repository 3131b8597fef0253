/*
 * Stand-in for the FastBle Bluetooth LE library's device, under the short (obfuscated) names one
 * copy of the library in the app uses: c() is the device's address and d() its advertised name.
 */
package g.g.a.d;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bluetooth LE device, passed between screens as a Parcelable.
 */
public class b implements Parcelable {

    private final String name;
    private final String mac;

    public b(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** The device's address. */
    public String c() {
        return mac;
    }

    /** The device's advertised name. */
    public String d() {
        return name;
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

    public static final Creator<b> CREATOR = new Creator<b>() {
        @Override
        public b createFromParcel(Parcel in) {
            return new b(in.readString(), in.readString());
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
        }
    };

    @Override
    public String toString() {
        return "BleDevice{name='" + name + "', mac='" + mac + "'}";
    }
}
