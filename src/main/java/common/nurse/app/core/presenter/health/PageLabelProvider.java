/*
 * Maps a blood pressure chart page index to the key its readings are stored under.
 */
package common.nurse.app.core.presenter.health;

import android.content.Context;

/**
 * Gives the blood pressure chart pages (morning, evening, before sleep, other time) the type
 * their readings are stored under in UserHealthyData.
 */
public class PageLabelProvider {

    private static final String[] TYPES = {"morningPressures", "eveningPressures",
            "beforeSleepPressures", "otherTimePressures"};

    public PageLabelProvider(Context context) {
    }

    /**
     * Valid indexes are 0 to 3 in page order; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getLabel(int index) {
        return TYPES[index];
    }
}
