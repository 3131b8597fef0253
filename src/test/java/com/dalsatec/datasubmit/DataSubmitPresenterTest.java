/*
 * Calls DataSubmitPresenter's time arithmetic directly on "HH:mm" strings, without any screen.
 * Overnight and daytime spans come back as minutes, and formatDuration turns minutes into the text
 * the screen shows.
 */
package com.dalsatec.datasubmit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How long a chosen upload window lasts. */
@RunWith(RobolectricTestRunner.class)
public class DataSubmitPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with null for its last two arguments; these tests only reach methods that compute from
     * their string arguments.
     */
    private final DataSubmitPresenter presenter = new DataSubmitPresenter(context, null, null);

    @Test
    public void nightFromSixPmRunsPastMidnight() {
        // 22:00 to 06:30 wraps past midnight: 120 + 390 = 510 minutes. 23:00 to 23:30 stays within
        // the same day and gives 30 minutes.
        assertEquals(510L, presenter.calcOvernightDuration("22:00", "06:30"));
        assertEquals(30L, presenter.calcOvernightDuration("23:00", "23:30"));
    }

    @Test
    public void dayStartEndingAfterElevenPmOrBackwardsCountsNothing() {
        // Zero comes back both for an overnight span starting at 17:00 and for a daytime end
        // earlier than its start. Zero formats to an empty string.
        assertEquals(0L, presenter.calcOvernightDuration("17:00", "23:30"));
        assertEquals(0L, presenter.calcDaytimeDuration("14:00", "12:30"));
        assertEquals("", presenter.formatDuration(0L));
    }

    @Test
    public void unreadableTimeCountsAsMidnight() {
        assertEquals(0L, presenter.parseMinutes("later"));
        // "bad" parses to 0, that is 00:00, so 00:00 to 00:45 gives 45 minutes, formatted without
        // an hour part.
        assertEquals("Duration 45 min", presenter.formatDuration(presenter.calcDaytimeDuration("bad", "00:45")));
    }
}
