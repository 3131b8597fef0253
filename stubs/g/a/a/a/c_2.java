/*
 * Stand-in for the AMap location SDK's location listener, under the SDK's short (obfuscated)
 * names.
 */
package g.a.a.a;

/**
 * Hears each location fix (or failed fix).
 */
public interface c_2 {

    void a(a location);
}
