/*
 * Plain holder with public, mutable fields. BedControlAdapter reads title for the label, current
 * for the selected state and to block taps, and intent to hand to its listener.
 */
package lib.nurse.app.feature.model.device;

import android.content.Intent;

/**
 * One remote-control page offered in the bed screens' switch popup: its label, the intent that
 * opens it, and whether it is the page on screen now.
 */
public class ListItem {
    public String title;
    public Intent intent;
    public boolean current;

    public ListItem(String title, Intent intent, boolean current) {
        this.title = title;
        this.intent = intent;
        this.current = current;
    }
}
