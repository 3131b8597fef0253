/*
 * Builds a month-report response from JSON, runs it through the app's network converter the way a
 * real HTTP response would go, and renders the HRV explanation into a Robolectric TextView so the
 * exact sentence can be compared. parse wraps a nervous-section object and the last-month flag in
 * the report envelope, and explain passes the parsed data to the presenter. One test covers a
 * month that has a previous month and one covers a month that has none.
 */
package com.dalsatec.report.presenter.month.monthexplain;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalsatec.report.data.month.MonthReportRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.NetworkClient;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The month report's HRV explanation: day counts compare with last month, and compliance rates
 * are compared as rounded percentages.
 */
@RunWith(RobolectricTestRunner.class)
public class HrvExplainPresenterTest {

    /** The month report (/api/monthlyReportUpgrade/getReport) as the app's converter reads it. */
    private static MonthReportRsp parse(String nervous, int lastMonthData) throws Exception {
        // ifLastMonthData is 1 or 0 and decides whether last month's figures are compared;
        // ifThisMonthReach7 stays 1 in every case.
        String json = "{\"code\":1000,\"message\":\"ok\",\"data\":{\"ifLastMonthData\":" + lastMonthData
                + ",\"ifThisMonthReach7\":1,\"monthlyReportUpgradeNervous\":" + nervous + "}}";
        // The converter takes an OkHttp Response rather than a string, so a full one is built;
        // Response.Builder refuses to build without a request, protocol, code and message.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/INS-MOBILE/api/monthlyReportUpgrade/getReport").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json")))
                .build();
        // Going through the app's own converter checks field names and number types as the app
        // reads them, instead of relying on a hand-filled MonthReportRsp.
        return (MonthReportRsp) NetworkClient.getConverter().parseResponse(response, MonthReportRsp.class, null);
    }

    private static String explain(MonthReportRsp rsp) {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // showHrvExplain writes its sentence into the given TextView, so the result is read back
        // from that view.
        new HrvExplainPresenter(RuntimeEnvironment.getApplication()).showHrvExplain(text, rsp.getData());
        return text.getText().toString();
    }

    @Test
    public void fewerExcellentDaysAndRatesEqualOnceRounded() throws Exception {
        // Worked example: 15 − 12 gives "3 fewer"; 0.872 and 0.869 both round to 87%, so the rates
        // are told as equal instead of as a difference.
        String text = explain(parse("{\"excellentDaysThisMonth\":12,\"excellentDaysLastMonth\":15,"
                + "\"complianceRateThisMonth\":0.872,\"complianceRateLastMonth\":0.869}", 1));
        assertEquals("This month your heart-rate variability was excellent on 12 days, 3 fewer than last month. "
                + "Its compliance rate was the same as last month.", text);
    }

    @Test
    public void withoutLastMonthOnlyThisMonthIsTold() throws Exception {
        // The flag is 0 and the last-month fields are absent, so nothing is compared; 0.666 rounds
        // up to 67%.
        String text = explain(parse("{\"excellentDaysThisMonth\":20,\"complianceRateThisMonth\":0.666}", 0));
        assertEquals("This month your heart-rate variability was excellent on 20 days. Its compliance rate was 67%.", text);
    }
}
