/*
 * Stand-in for the FastBle Bluetooth LE library's hex helper, under the short (obfuscated) names
 * of a copy of the library in the app: d = the bytes a hex string spells.
 */
package o3;

/**
 * Hex conversions.
 */
public class b_2 {

    private b_2() {
    }

    /**
     * The bytes of a hex string, two digits per byte (upper or lower case); a trailing odd digit
     * is ignored. Null or empty text gives null.
     */
    public static byte[] d(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        String text = hex.trim();
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
