/*
 * Sets the launcher badge count to zero through BedControlItem, passing the icon resource that the
 * badge belongs to.
 */
package navigation;

import android.content.Context;

import model.BedControlItem;

/**
 * The app icon on the launcher: showing the app clears the unread badge that arriving
 * notifications put on it, leaving the plain icon.
 */
public class TopBarIcon {

    public static void show(Context context, int iconRes) {
        BedControlItem.setBadgeCount(context, 0, iconRes);
    }
}
