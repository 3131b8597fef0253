/*
 * Fixed-value singleton: the flags are final constants, so every answer stays the same for the
 * whole run. The two activity getters pick opposite main screens from normalMode.
 */
package lib.app.core.feature.config;

import com.dalsatec.android.old.activity.MainOldActivity;
import com.dalsatec.android.personnurse.activity.MainActivity;

/**
 * Edition settings of this build: it runs the normal interface (not the large-print one for
 * older users), is not a customised edition, and shows the health-change entry.
 */
public class DeviceConfig {
    private static final DeviceConfig INSTANCE = new DeviceConfig();

    /**
     * normalMode alone decides both activity getters.
     */
    private final boolean normalMode = true;
    private final boolean customVersion = false;
    private final boolean healthChangeHidden = false;

    public static DeviceConfig getInstance() {
        return INSTANCE;
    }

    public boolean isNormalMode() {
        return normalMode;
    }

    public boolean isCustomVersion() {
        return customVersion;
    }

    public boolean isHealthChangeHidden() {
        return healthChangeHidden;
    }

    /**
     * The home screen of the interface in use.
     */
    public Class<?> getMainActivityClass() {
        // With normalMode true this returns MainActivity, and getTargetActivityClass returns
        // MainOldActivity.
        return normalMode ? MainActivity.class : MainOldActivity.class;
    }

    /**
     * The home screen of the other interface, started when the user switches interface.
     */
    public Class<?> getTargetActivityClass() {
        return normalMode ? MainOldActivity.class : MainActivity.class;
    }
}
