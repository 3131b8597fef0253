/*
 * Turns the response of a report-dates request into a ReportCheckResult and completes a coroutine
 * CompletableDeferred with it, so a suspended caller resumes. On success the result is true with
 * the date list, or with an empty list when the body or its data is null. On failure the result is
 * false with an empty list, and the error goes to the repository, whose messages are shown through
 * ToastUtils2.show.
 */
package app.report;

import com.dalsatec.report.data.ReportDateRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.report.model2.ReportCheckResult;
import kotlinx.coroutines.CompletableDeferred;
import app.network.JsonCallback;
import util.ToastUtils2;

public final class ReportDateCallback extends JsonCallback {
    public final CompletableDeferred deferred;

    public ReportDateCallback(CompletableDeferred deferred, Class clazz) {
        super(clazz);
        this.deferred = deferred;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // A waiting caller still resumes, here with a false, empty result. A deferred already
        // completed by onSuccess is left as is.
        if (!this.deferred.isCompleted()) {
            this.deferred.complete(new ReportCheckResult(false, new ArrayList()));
        }

    }

    @Override
    public void onSuccess(Response response) {
        ReportDateRepository repository = ReportDateRepository.instance;
        if (ReportDateRepository.isSuccessful(repository, response)) {
            ArrayList<String> data = null;
            if (response != null) {
                ReportDateRsp rsp = (ReportDateRsp) response.body();
                if (rsp != null) {
                    data = rsp.getData();
                }
            }

            List dates = (List) Optional.ofNullable(data).orElse(new ArrayList<>());
            CompletableDeferred target = this.deferred;
            ReportCheckResult result = new ReportCheckResult(true, dates);
            target.complete(result);
        } else {
            this.deferred.complete(new ReportCheckResult(false, new ArrayList()));
            repository.handleError(response, (messaage) -> logMessage(messaage));
        }
    }

    public static final void logMessage(String messaage) {
        ToastUtils2.show(messaage);
    }
}
