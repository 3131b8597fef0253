/*
 * Checks ReportTitleCodes.getTitleCode for one tab per device type and for an unknown id.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import com.dalsatec.report.R;

import org.junit.Test;

/** The event code a report tab sends: 56-60 for a bed-connected device (type 0), else 22-26. */
public class ReportTitleCodesTest {

    @Test
    public void eachTabHasItsCodeForTheDeviceType() {
        assertEquals("57", ReportTitleCodes.Companion.getTitleCode(R.id.rl_title_sleep, 0));
        assertEquals("26", ReportTitleCodes.Companion.getTitleCode(R.id.rl_title_nervoussystem, 1));
        // An id matching no tab gives the empty string rather than a code.
        assertEquals("", ReportTitleCodes.Companion.getTitleCode(0, 0));
    }
}
