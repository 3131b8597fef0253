/*
 * Stand-in for the FastBle Bluetooth LE library's scan callback, under the short (obfuscated)
 * names one copy of the library in the app uses: b = scan started, c = device seen, a = device
 * found, d = scan finished.
 */
package g.f.a.c;

import g.f.a.d.b;

import java.util.List;

/**
 * Hears a scan's start, each device found and the scan's end.
 */
public abstract class i_2 {

    /** The scan started (true) or could not start (false). */
    public abstract void b(boolean success);

    /** A device was seen, before it is reported by a(). */
    public void c(b device) {
    }

    /** A device was found. */
    public abstract void a(b device);

    /** The scan ended; the devices found in it. */
    public abstract void d(List<b> scanResultList);
}
