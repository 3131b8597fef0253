package g.b.d;

import util.ToastUtils;

/**
 * The app's toast helper under its short (obfuscated) name: d shows a short toast through
 * {@link ToastUtils}.
 */
public class n_2 {

    private n_2() {
    }

    public static void d(String message) {
        ToastUtils.show(message);
    }
}
