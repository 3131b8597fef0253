/*
 * Stand-in for the FogCloud mDNS SDK's discovery callback, under the SDK's short (obfuscated)
 * names: a = devices found (a JSON array of device records), b = failure, c = success; each
 * does nothing unless overridden.
 */
package we;

import org.json.JSONArray;

/**
 * Hears the progress of an mDNS device search.
 */
public abstract class c_2 {

    public void a(int state, JSONArray devices) {
    }

    public void b(int state, String reason) {
    }

    public void c(int state, String reason) {
    }
}
