/*
 * Maps a chart page index to its reading type by position in TYPES: 0 gives normalHeartRates, 4
 * gives sleepHeartRates, and an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
 */
package shared.nurse.app.base.presenter.health;

import android.content.Context;

/**
 * Gives the heart rate chart pages (normal, low, middle and high sport, sleep) the type their
 * readings are stored under in UserHealthyData.
 */
public class DataHelper {

    private static final String[] TYPES = {"normalHeartRates", "lowerSportHeartRates",
            "middleSportHeartRates", "highSportHeartRates", "sleepHeartRates"};

    public DataHelper(Context context) {
    }

    public String getType(int index) {
        return TYPES[index];
    }
}
