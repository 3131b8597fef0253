/*
 * Calls trimCurrentYear on an adapter built on the Robolectric application, taking the year from
 * the clock at run time so the expectations hold in any year.
 */
package com.valralia.module_record.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** A record card's date drops the year only when it is the current one. */
@RunWith(RobolectricTestRunner.class)
public class Record4MainShowAdapterTest {

    @Test
    public void dateKeepsYearOnlyWhenNotCurrent() {
        Record4MainShowAdapter adapter = new Record4MainShowAdapter(RuntimeEnvironment.getApplication());
        int year = LocalDate.now().getYear();
        assertEquals("05-03", adapter.trimCurrentYear(year + "-05-03"));
        assertEquals((year - 1) + "-05-03", adapter.trimCurrentYear((year - 1) + "-05-03"));
        // An empty date comes back empty rather than failing.
        assertEquals("", adapter.trimCurrentYear(""));
    }
}
