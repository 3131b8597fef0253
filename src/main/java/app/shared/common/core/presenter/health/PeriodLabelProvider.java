/*
 * Maps a chart page index to a fixed type key and keeps no state.
 */
package app.shared.common.core.presenter.health;

import android.content.Context;

/**
 * Gives the blood sugar chart pages (fasting, after breakfast, ... night) the type their readings
 * are stored under in UserHealthyData.
 */
public class PeriodLabelProvider {

    private static final String[] TYPES = {"emptyBloodGlucose", "bfBloodGlucose",
            "bLunchBloodGlucose", "aLunchBloodGlucose", "bDinnerBloodGlucose", "aDinnerBloodGlucose",
            "beforeSleepBloodGlucose", "nightBloodGlucose"};

    public PeriodLabelProvider(Context context) {
    }

    public String getPeriodName(int index) {
        // Index 0 gives "emptyBloodGlucose" and index 7 gives "nightBloodGlucose". Any index
        // outside 0 to 7 throws ArrayIndexOutOfBoundsException.
        return TYPES[index];
    }
}
