package g.b.d;

import util.Logger2;

/**
 * The app's logger under its short (obfuscated) name: e logs an error line through
 * {@link Logger2}.
 */
public class h_2 {

    private h_2() {
    }

    public static void e(String message) {
        Logger2.e(message);
    }
}
