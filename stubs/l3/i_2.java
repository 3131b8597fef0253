/*
 * Stand-in for the FastBle Bluetooth LE library's write callback, under the short (obfuscated)
 * names of a copy of the library in the app: f = a packet was written, e = the write failed.
 */
package l3;

import com.clj.fastble.exception.BleException;

/**
 * Hears the outcome of writing data to a characteristic.
 */
public interface i_2 {

    /** One packet was written: its number, the packet count, and its bytes. */
    void f(int current, int total, byte[] justWrite);

    void e(BleException exception);
}
