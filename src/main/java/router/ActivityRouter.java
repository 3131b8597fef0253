package router;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.personnurse.activity.bed.SytaTec0Activity;
import com.dalsatec.android.personnurse.activity.bed.SytaTec1Activity;
import com.dalsatec.android.personnurse.activity.bed.SytaTec2Activity;

import java.util.ArrayList;

import common.nurse.app.core.session.AppSession;

/**
 * Picks the bed control (remote control) page. There is one page per bed type, keyed "sytatec0",
 * "sytatec1" and "sytatec2"; the one last chosen is kept in {@link AppSession}.
 */
public class ActivityRouter {
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private static final String[] PAGES = {"sytatec0", "sytatec1", "sytatec2"};
    private static final Class<?>[] PAGE_CLASSES = {SytaTec0Activity.class, SytaTec1Activity.class, SytaTec2Activity.class};

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    /**
     * The bed control page last chosen, the first one before any was chosen.
     */
    public Class<?> getRemoteControlClass() {
        String page = AppSession.getInstance().getSytaTecPage();
        for (int i = 0; i < PAGES.length; i++) {
            if (PAGES[i].equals(page)) {
                return PAGE_CLASSES[i];
            }
        }
        return PAGE_CLASSES[0];
    }

    /** The bed control page to open from the device entries; see {@link #getRemoteControlClass()}. */
    public Class<?> getActivityClass() {
        return getRemoteControlClass();
    }

}
