/*
 * Stand-in for the FastBle Bluetooth LE library's write callback, under the short (obfuscated)
 * names one copy of the library in the app uses: f = a packet was written, e = the write failed.
 */
package g.g.a.c;

import com.clj.fastble.exception.BleException;

/**
 * Hears the outcome of writing data to a characteristic.
 */
public interface k {

    /** One packet was written: its number, the packet count, and its bytes. */
    void f(int current, int total, byte[] justWrite);

    void e(BleException exception);
}
