/*
 * Drives the sleep-correction screen and its presenter against served sleep-phase data. The first
 * test builds the real activity with AppServer running and checks which of its two layouts is
 * shown. The other tests skip the screen: parse turns a hand-written JSON reply into a
 * SleepCorrectionRsp through the app's own converter, its data goes to
 * SleepCorrectPresenter.dataHandle, and the rows its callback delivers are collected. Every check
 * waits through waitFor, because rows and layouts appear only after asynchronous work finishes.
 */
package com.dalsatec.report.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.view.View;

import com.dalsatec.report.R;
import com.dalsatec.report.data.day.SleepCorrectionRsp;
import com.dalsatec.report.entity.day.DailyReport;
import com.dalsatec.report.entity.day.sleep.SleepCorrection;
import com.dalsatec.report.presenter.day.SleepCorrectPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.AppServer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.network.NetworkClient;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The sleep-correction screen lists the sleep periods the server split the night into.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepCorrectionActivityTest {

    @Test
    public void periodsFromTheServerAreListed() throws Exception {
        // Started before the activity is built, because setup is when the screen asks for the
        // periods.
        AppServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepCorrectionActivity.class)
                .putExtra("daily_report", new DailyReport())
                .putExtra("daily_report_date", "2026-12-12");
        SleepCorrectionActivity screen = Robolectric.buildActivity(SleepCorrectionActivity.class, intent).setup().get();

        // The wait is needed because the list arrives after setup returns; once the chosen-list
        // layout shows, the empty layout must already be gone.
        waitFor(() -> screen.findViewById(R.id.rlHasChoose).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rlNoChoose).getVisibility());
    }

    /** The answer of /api/appPro/sleepPhase/info as the app's converter reads it. */
    private static SleepCorrectionRsp parse(String json) throws Exception {
        // OkHttp's Response.Builder will not build without a request, protocol, code and message,
        // so all four are set even though nothing is sent; only the body carries test data.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/INS-MOBILE/api/appPro/sleepPhase/info").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json")))
                .build();
        // Uses the converter NetworkClient uses, so field names and types are read as the app
        // reads them.
        return (SleepCorrectionRsp) NetworkClient.getConverter().parseResponse(response, SleepCorrectionRsp.class, null);
    }

    @Test
    public void eachBranchWithStagesBecomesARowAndOneWithoutIsLeftOut() throws Exception {
        SleepCorrectionRsp rsp = parse("{\"code\":1000,\"message\":\"ok\",\"data\":{"
                + "\"getUpTime\":\"2026-12-13 06:40:00\",\"selectBranchNo\":2,\"branchResult\":["
                + "{\"branch\":\"1\",\"sleepDuration\":420,\"wakeDuration\":15,\"sleepTime\":\"2026-12-12 23:10:00\","
                + "\"sleepStageStr\":\"2026-12-12 23:10:00|2,2026-12-13 01:00:00|3,2026-12-13 06:30:00|2\"},"
                + "{\"branch\":\"2\",\"sleepDuration\":0,\"wakeDuration\":0,\"sleepTime\":\"2026-12-13 01:00:00\"},"
                + "{\"branch\":\"3\",\"sleepDuration\":300,\"wakeDuration\":5,\"sleepTime\":\"2026-12-13 01:20:00\","
                + "\"sleepStageStr\":\"2026-12-13 01:20:00|3,2026-12-13 03:00:00|1,2026-12-13 06:20:00|2\"}]}}");
        // Branch 2, the selected one, has no stage string, so the checks below show that being
        // selected does not keep a stageless branch.
        assertEquals(2, rsp.getData().getSelectBranchNo());

        AtomicReference<ArrayList<SleepCorrection>> rows = new AtomicReference<>();
        // rows::set stores whatever list the callback hands over; the AtomicReference lets the
        // waiting check see a value written by the callback.
        new SleepCorrectPresenter(RuntimeEnvironment.getApplication()).dataHandle(rsp.getData(), rows::set);
        waitFor(() -> rows.get() != null);

        // Three branches go in and two rows come out: branch 2 is dropped and the other two keep
        // their server order.
        assertEquals(2, rows.get().size());
        assertEquals("1", rows.get().get(0).getBranch());
        assertEquals("3", rows.get().get(1).getBranch());
        // getUpTime appears once at the data level, yet each row carries it.
        assertEquals("2026-12-13 06:40:00", rows.get().get(1).getGetUpTime());
        assertTrue(rows.get().get(0).getList().size() > 0);
    }

    @Test
    public void stagesEndingWithACommaStillBecomeARow() throws Exception {
        SleepCorrectionRsp rsp = parse("{\"code\":1000,\"message\":\"ok\",\"data\":{"
                + "\"getUpTime\":\"2026-12-13 06:40:00\",\"selectBranchNo\":1,\"branchResult\":["
                + "{\"branch\":\"1\",\"sleepDuration\":420,\"wakeDuration\":15,\"sleepTime\":\"2026-12-12 23:10:00\","
                + "\"sleepStageStr\":\"2026-12-12 23:10:00|2,2026-12-13 01:00:00|3,2026-12-13 06:30:00|2,\"}]}}");

        AtomicReference<ArrayList<SleepCorrection>> rows = new AtomicReference<>();
        // The stage string ends in a comma with nothing after it; the row must still be built from
        // the three stages before it.
        new SleepCorrectPresenter(RuntimeEnvironment.getApplication()).dataHandle(rsp.getData(), rows::set);
        waitFor(() -> rows.get() != null);

        // The single branch gives a single row, and its minute list spans the first to the last
        // stage time: 50 minutes before midnight plus 390 after it.
        assertEquals(1, rows.get().size());
        // One entry a minute from 23:10 to 06:30.
        assertEquals(440, rows.get().get(0).getList().size());
    }
}
