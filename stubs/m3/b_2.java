/*
 * Stand-in for the FastBle Bluetooth LE library's device, under the short (obfuscated) name of a
 * copy of the library in the app. There is no Bluetooth radio behind the stand-in, so no device
 * is ever found.
 */
package m3;

/**
 * A Bluetooth LE device.
 */
public class b_2 {
}
