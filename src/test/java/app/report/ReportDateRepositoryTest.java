/*
 * Drives ReportDateRepository's suspend fetch from Java with a hand-made Continuation, and checks
 * the callback that fills a CompletableDeferred when no answer came.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsatec.report.data.ReportDateRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.report.model2.ReportCheckResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import testing.Screens;

/** The delete-report screen's dates: the days of the last 30 that have a daily report. */
@RunWith(RobolectricTestRunner.class)
public class ReportDateRepositoryTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void fetchesTheServedReportDates() {
        Screens.register("13900000091", "abc12345");
        Screens.signIn("13900000091", "abc12345");
        // A one-slot array lets the anonymous Continuation store its result, since locals captured
        // there must be effectively final.
        Object[] out = new Object[1];
        Continuation<Object> cont = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                out[0] = result;
            }
        };
        // A suspend function called from Java returns COROUTINE_SUSPENDED if it suspended, and
        // then the result arrives later through resumeWith; otherwise the return value is the
        // result.
        Object now = ReportDateRepository.instance.fetchReportDates(cont);
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            out[0] = now;
        }
        // Either path ends with out[0] set, so waiting on it covers both.
        Screens.waitFor(() -> out[0] != null);
        ReportCheckResult result = (ReportCheckResult) out[0];
        assertTrue(result.getResult());
        // The served data for this account holds exactly one report date.
        assertEquals(Collections.singletonList("2026-12-12"), result.getData());
    }

    /** A request that ends without an answer still completes, as a failure with no dates. */
    @Test
    public void finishingWithoutAnAnswerCompletesAsAFailure() {
        // A deferred with no parent job, so it completes on its own.
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        // onFinish is called with no response before it, standing for a request that ended
        // unanswered.
        new ReportDateCallback(deferred, ReportDateRsp.class).onFinish();
        ReportCheckResult result = (ReportCheckResult) deferred.getCompleted();
        assertFalse(result.getResult());
        assertTrue(result.getData().isEmpty());
    }
}
