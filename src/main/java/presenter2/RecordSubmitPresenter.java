/*
 * Posts two kinds of request and reports to a RecordResultListener that may be null.
 * submitHealthData reports success or failure with the result code and message, then
 * onRequestError(null) once the request finishes. submitRecordData reports only a refused answer,
 * through onDataError, and stays silent on success.
 */
package presenter2;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.valralia.module_record.data.HealthDataSubmitRep;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import da.RecordResultListener;

/**
 * Submits a health record, and then the evaluation (by id) the record was entered for, reporting
 * to a RecordResultListener.
 */
public class RecordSubmitPresenter extends BasePresenter {

    public static final String URL_SUBMIT = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/add";
    public static final String URL_EVALUATION_RECORD = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/evaluationRecord";

    public Context context;
    public RecordResultListener listener;

    public RecordSubmitPresenter(Context context, RecordResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Sends the record. Success and failure carry the result code and the server's message; the
     * end of the request is reported through onRequestError.
     */
    public void submitHealthData(HealthDataSubmitRep rep) {
        // The body is whatever rep.toString() returns, posted unchanged.
        NetworkClient.newRequest(URL_SUBMIT).setBody(rep.toString()).postWithHeaders(new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (listener == null) {
                    return;
                }
                BaseRsp body = (BaseRsp) response.body();
                // Both values are null when the response has no body; otherwise the code is the
                // result number as text, for example a result of 3 becomes "3".
                String code = body == null ? null : String.valueOf(body.getResult());
                String message = body == null ? null : body.getMessage();
                if (isSuccess(response)) {
                    listener.onRequestSuccess(code, message);
                } else {
                    listener.onRequestFailure(code, message);
                }
            }

            @Override
            public void onFinish() {
                // Runs after every outcome, success included, so the listener gets
                // onRequestError(null) even after onRequestSuccess. This callback does not
                // override onError, so a network failure reaches the listener only through this
                // call.
                super.onFinish();
                if (listener != null) {
                    listener.onRequestError(null);
                }
            }
        });
    }

    /**
     * Tells the server that the record was entered for the evaluation evalId; a failed result is
     * reported through onDataError.
     */
    public void submitRecordData(String evalId) {
        String body;
        try {
            body = new JSONObject().put("evalId", evalId).toString();
        } catch (JSONException e) {
            // No request is sent when the body cannot be built.
            return;
        }
        NetworkClient.newRequest(URL_EVALUATION_RECORD).setBody(body).postWithHeaders(new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                // A successful answer is not reported; the message is null when the body is.
                if (listener != null && !isSuccess(response)) {
                    BaseRsp rsp = (BaseRsp) response.body();
                    listener.onDataError(rsp == null ? null : rsp.getMessage());
                }
            }
        });
    }
}
