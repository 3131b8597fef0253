/*
 * A stateless utility: isPluginEnabled checks Build.MANUFACTURER against one fixed manufacturer
 * string, ignoring case, and returns true only when they match.
 */
package app.nurse.main.v3.config;

import android.os.Build;

/**
 * Tells the main screens whether the push SDK's vendor plugin platform is to be started. The
 * plugin serves the vendor push channel of Huawei devices, so it is enabled on those only.
 */
public final class PluginChecker {

    /**
     * Private, so the class is never instantiated.
     */
    private PluginChecker() {
    }

    public static boolean isPluginEnabled() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
