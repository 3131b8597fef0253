/*
 * Stand-in for the AMap location SDK's location fix, under the SDK's short (obfuscated) names: a
 * platform Location plus the SDK's error code (o0, 0 = success), error text (p0) and error
 * detail (r0). The stand-in's client never produces one, as there is no location service.
 */
package g.a.a.a;

import android.location.Location;

/**
 * One location fix, or the error that stopped it.
 */
public class a extends Location {

    private int errorCode;
    private String errorInfo = "";
    private String errorDetail = "";
    private String address = "";

    public a(String provider) {
        super(provider);
    }

    /** Error code; 0 means the fix succeeded. */
    public int o0() {
        return errorCode;
    }

    /** Error text. */
    public String p0() {
        return errorInfo;
    }

    /** Error detail. */
    public String r0() {
        return errorDetail;
    }

    /** The address of the fix as text (z: getAddress). */
    public String z() {
        return address;
    }
}
