/*
 * Calls DayReportPresenter.loadMonthsInYear for a signed-in account with AppServer running and
 * checks the months it passes back through the view callback. Only onMonthDataLoaded records
 * anything; the other view methods are left empty.
 */
package com.dalsatec.report.presenter.day;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.report.data.ReportDateRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import contract.IHealthHasReportView;
import testing.Screens;

/** The month calendar's year page marks the months of that year that have a month report. */
@RunWith(RobolectricTestRunner.class)
public class DayReportPresenterTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void monthsInYearReachTheCalendarWithTheirYear() {
        Screens.register("13900000092", "abc12345");
        Screens.signIn("13900000092", "abc12345");
        // A final array lets the anonymous view store the callback's data and year for the wait
        // and the checks below.
        Object[] got = new Object[2];
        IHealthHasReportView view = new IHealthHasReportView() {
            @Override
            public void onReportDateLoaded(ReportDateRsp rsp) {
            }

            @Override
            public void onWeekDataLoaded(ReportDateRsp rsp) {
            }

            @Override
            public void onMonthDataLoaded(ReportDateRsp rsp, int year) {
                got[0] = rsp.getData();
                got[1] = year;
            }

            @Override
            public void syncAdapterPosition() {
            }

            @Override
            public void showReportDates(ReportDateRsp rsp) {
            }

            @Override
            public void showReportDatesByRange(ReportDateRsp rsp) {
            }

            @Override
            public void showReportDetail(ReportDateRsp rsp) {
            }
        };
        // The request string is built from the signed-in user's id and the year as text, while the
        // same year is also passed as an int, which the callback must hand back unchanged.
        new DayReportPresenter(RuntimeEnvironment.getApplication(), view)
                .loadMonthsInYear(new com.dalsatec.report.data.month.MonthsInYearReq(app.user.UserSession.getInstance().getUserId(), "2026").toString(), 2026);
        // The callback can arrive after the call returns, so the test waits for it.
        Screens.waitFor(() -> got[0] != null);
        // Exactly one month of that year has a report, given as year-month text.
        assertEquals(Collections.singletonList("2026-11"), got[0]);
        assertEquals(2026, got[1]);
    }
}
