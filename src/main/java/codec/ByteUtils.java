/*
 * Stateless static helpers. The three hex writers share one digit table and produce upper-case
 * output, and hexToBytes accepts either case. The Wi-Fi methods build on one another: getWifiSsid
 * and getWifiName read through getWifiInfo, and getWifiName strips the result with decodeSsid.
 */
package codec;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Hex and binary text conversions for the bed's socket and Bluetooth frames, and the connected
 * Wi-Fi network's name for the bed's network setup.
 */
public class ByteUtils {

    /** What the system reports as the SSID while it hides the name or has no network. */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /**
     * Indexed by a four-bit value from 0 to 15 to give its hex digit.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** Marker for objects that read the Wi-Fi network through this class. */
    public interface Listener {
    }

    /** Told the SSID that {@link #getWifiSsid} read. */
    public interface OnWifiSsidListener extends Listener {
        void onGetWifiSsid(String ssid);
    }

    /** Upper-case hex, two digits a byte, e.g. {0x04, (byte) 0x9D} gives "049D". */
    public static String bytesToHex(byte[] bytes) {
        // A null array gives an empty string rather than an exception.
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b is signed, so the shift is masked. For (byte) 0x9D, b >> 4 is -7, and masking with
            // 0x0F gives 9, the digit '9'; b & 0x0F is 13, the digit 'D'.
            builder.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return builder.toString();
    }

    /** Same as {@link #bytesToHex}. */
    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** Upper-case hex, with a space between bytes when addSpace is set ("04 9D"). */
    public static String bytesToHexString(byte[] bytes, boolean addSpace) {
        // Without spaces, or for a null array, the work falls to bytesToHex, so null gives "".
        if (!addSpace || bytes == null) {
            return bytesToHex(bytes);
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            // A space goes before every byte except the first, so there is never a leading or
            // trailing space.
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return builder.toString();
    }

    /** The bytes written in hex (either case, two digits a byte), e.g. "AA0B" gives {0xAA, 0x0B}. */
    public static byte[] hexToBytes(String hex) {
        // An odd-length input ignores its last character, so "ABC" gives {0xAB}. A null input
        // throws, and so does any pair that is not hex, with a NumberFormatException.
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Two hex digits parse to a value from 0 to 255, and the cast to byte wraps anything
            // above 127. For example, "AA" is 170, which becomes -86.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** The UTF-8 bytes of text in upper-case hex, e.g. "ssid:" gives "737369643A". */
    public static String stringToHex(String text) {
        return bytesToHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The value of a hex number, e.g. "0F48" gives 3912. */
    public static int hexToInt(String hex) {
        // Throws NumberFormatException for non-hex text or a value beyond the int range; parseInt
        // also accepts a leading minus sign.
        return Integer.parseInt(hex, 16);
    }

    /**
     * value in binary, left-padded with zeros to at least digits digits, e.g. (3912, 16) gives
     * "0000111101001000".
     */
    public static String toRadixString(int value, int digits) {
        // A negative value gives 32 digits of two's complement, and a value longer than digits is
        // kept whole, never cut.
        StringBuilder builder = new StringBuilder(Integer.toBinaryString(value));
        while (builder.length() < digits) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    /**
     * The body length carried by a frame header (AA, type, length high, length low, ...): the
     * 16-bit value in bytes 2 and 3, read in the given byte order.
     */
    public static int bytesToInt(byte[] header, ByteOrder byteOrder) {
        // Reads header[2] and header[3] only, and throws if header is shorter than 4 bytes. Bytes
        // 0x01, 0x02 give 258 in big-endian order and 513 in little-endian. The mask keeps values
        // of 0x8000 and above positive, so 0xFF, 0xFE in big-endian order gives 65534.
        return ByteBuffer.wrap(header, 2, 2).order(byteOrder).getShort() & 0xFFFF;
    }

    /**
     * The connected network's information, or null without Wi-Fi service. The listener is only a
     * marker of who asks.
     */
    public static WifiInfo getWifiInfo(Context context, Listener listener) {
        // The service is taken from the application context, so the manager does not hold on to
        // the caller's context.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** The SSID of info without its quotes; "" for null info or an unknown SSID. */
    public static String getWifiName(WifiInfo info) {
        if (info == null) {
            return "";
        }
        return decodeSsid(info.getSSID());
    }

    /**
     * The SSID as the system reports it (quoted when it is UTF-8 text), or "" without Wi-Fi. An
     * {@link OnWifiSsidListener} is also told the result.
     */
    public static String getWifiSsid(Activity activity, Listener listener) {
        WifiInfo info = getWifiInfo(activity, listener);
        // A null info and a null SSID both become "", so callers and the listener never receive
        // null.
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID();
        // Only a listener that also implements OnWifiSsidListener is told; a plain Listener
        // receives nothing.
        if (listener instanceof OnWifiSsidListener) {
            ((OnWifiSsidListener) listener).onGetWifiSsid(ssid);
        }
        return ssid;
    }

    /** ssid without surrounding quotes; "" for null or the system's "<unknown ssid>". */
    public static String decodeSsid(String ssid) {
        // The hidden-name value is checked before any quotes are stripped.
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // The length check keeps a lone '"' unchanged; "\"Home\"" gives Home.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
