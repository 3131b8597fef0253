/*
 * Chooses which activity class to open for bed control and builds the entries of the switch list
 * for the v3 control pages. getRemoteControlClass maps the page key stored in the session to a
 * class through two parallel arrays and falls back to the first class. loadSytaTecList appends one
 * entry per v3 page, each with its own launch intent.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalsatec.android.personnurse.activity.bed.SytaTec0Activity;
import com.dalsatec.android.personnurse.activity.bed.SytaTec1Activity;
import com.dalsatec.android.personnurse.activity.bed.SytaTec2Activity;

import java.util.ArrayList;

import com.dalsatec.android.swipe.childrennurse.R;
import lib.nurse.app.feature.model.device.ListItem;
import com.dalsatec.android.v3.activity.bed.SytaTec3Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec4Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec5Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec6Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec7Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec8Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec9Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec10Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec11Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec12Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec13Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec14Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec15Activity;
import com.dalsatec.android.v3.activity.bed.SytaTec16Activity;

import common.nurse.app.core.session.AppSession;

/**
 * Picks the bed control (remote control) page. There is one page per bed type, keyed "sytatec0",
 * "sytatec1" and "sytatec2"; the one last chosen is kept in {@link AppSession}.
 */
public class ActivityRouter {
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    /**
     * Parallel to PAGE_CLASSES: the key at index i selects the class at the same index, so both
     * arrays must keep the same length and order.
     */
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
        // Calling equals on the constant keeps a null stored key from throwing, since null simply
        // matches nothing; for example, "sytatec2" returns SytaTec2Activity, while null or
        // "sytatec9" falls through to SytaTec0Activity.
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


    /**
     * Fills the bed screens' switch popup with the v3 remote-control pages (SytaTec3 to SytaTec16);
     * the page whose simple class name is current is marked.
     */
    public void loadSytaTecList(Context context, String current, ArrayList<ListItem> list) {
        // The order of this array decides both the order of the list and the number in each name.
        Class<?>[] pages = {SytaTec3Activity.class, SytaTec4Activity.class, SytaTec5Activity.class,
                SytaTec6Activity.class, SytaTec7Activity.class, SytaTec8Activity.class, SytaTec9Activity.class,
                SytaTec10Activity.class, SytaTec11Activity.class, SytaTec12Activity.class, SytaTec13Activity.class,
                SytaTec14Activity.class, SytaTec15Activity.class, SytaTec16Activity.class};
        // Entries are appended without clearing list, so calling twice with the same list adds
        // every page twice.
        for (int i = 0; i < pages.length; i++) {
            // i + 3 makes the number in the name match the class: i = 0 gives 3 for
            // SytaTec3Activity, and i = 13 gives 16. current is compared with simple names such as
            // "SytaTec5Activity", so a null or unmatched current marks no entry.
            list.add(new ListItem(context.getString(R.string.sytatec_page_name, i + 3),
                    new Intent(context, pages[i]), pages[i].getSimpleName().equals(current)));
        }
    }
}
