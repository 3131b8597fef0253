/*
 * Starts the report-dates request and suspends the calling coroutine until ReportDateCallback
 * completes the deferred with a ReportCheckResult. One shared repository is kept in instance.
 */
package app.report;

import com.dalsatec.report.data.ReportDateRsp;
import com.lzy.okgo.model.Response;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import report.ReportApi;
import app.network.BasePresenter;

public final class ReportDateRepository extends BasePresenter {
    public final Object fetchReportDates(Continuation continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

        try {
            new ReportApi().getDatesBySleepDate(new ReportDateCallback(deferred, ReportDateRsp.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Following the Kotlin suspend convention, await returns the result at once if the
        // deferred is already complete. Otherwise it returns the suspended marker and resumes
        // continuation later.
        return deferred.await(continuation);
    }
    
    public static final ReportDateRepository instance = new ReportDateRepository();
    
    public static final boolean isSuccessful(ReportDateRepository repository, Response response) {
        return repository.isSuccess(response);
    }
}
