/*
 * Static header values shared by the whole process, copied into a new map each time buildHeaders
 * runs. Fields are read at call time, so setters take effect for any request built afterwards.
 */
package app.network;

import java.util.LinkedHashMap;

public abstract class CommonHeaders {

    public static String token;

    public static String appVersion;
    public static String phoneVersion;

    /**
     * Merged after the three fixed headers, so a key such as Authorization here replaces the token
     * value.
     */
    public static LinkedHashMap extraHeaders;

    public static void setToken(String token) {
        CommonHeaders.token = token;
    }

    public static void setAppVersion(String appVersion) {
        CommonHeaders.appVersion = appVersion;
    }

    public static void setPhoneVersion(String phoneVersion) {
        CommonHeaders.phoneVersion = phoneVersion;
    }

    public static LinkedHashMap buildHeaders() {
        LinkedHashMap hs = new LinkedHashMap();
        // Null fields are still put, as null values, and the map keeps this insertion order.
        hs.put("Authorization", token);
        hs.put("appVersion", appVersion);
        hs.put("phoneVersion", phoneVersion);
        if (extraHeaders != null && extraHeaders.size() > 0) {
            hs.putAll(extraHeaders);
        }
        return hs;
    }
}
