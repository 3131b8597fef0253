/*
 * Posts JSON bodies to the history and delete endpoints and routes each answer through one
 * callback class. HistoryCallback picks the response type from its requestType tag. It then hands
 * the view the parsed page, a delete result, a failure with the server's code and message, or a
 * network error, and finally the tag of the request that finished.
 */
package presenter2;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.valralia.module_record.data.RecordHistoryRsp;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.NetworkClient;
import contract.RecordHistoryView;

/**
 * Loads pages of the user's health-record history and deletes records, reporting to a
 * RecordHistoryView.
 */
public class HealthReportPresenter extends BasePresenter {

    /**
     * Endpoints of the page request and the delete request, both sent through postWithHeaders.
     */
    public static final String URL_HISTORY = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/history";
    public static final String URL_DELETE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/delete";

    public Context context;
    public RecordHistoryView view;

    public HealthReportPresenter(Context context, RecordHistoryView view) {
        this.context = context;
        this.view = view;
    }

    /** Loads one page of records of the given type (an empty type loads all). */
    public void loadHistory(String userId, String pageIndex, String pageSize, String reportType) {
        String body;
        try {
            // All four values go in as strings; org.json drops a key whose value is null, so a
            // null reportType sends no type field.
            body = new JSONObject()
                    .put("userId", userId)
                    .put("pageIndex", pageIndex)
                    .put("pageSize", pageSize)
                    .put("type", reportType)
                    .toString();
        } catch (JSONException e) {
            // No request is made and the view hears nothing when the body cannot be built.
            return;
        }
        NetworkClient.newRequest(URL_HISTORY).setBody(body).postWithHeaders(new HistoryCallback(view, "history"));
    }

    /** Deletes the records named in reqJson (a RecordDelReq). */
    public void deleteRecords(String reqJson, RecordHistoryView view) {
        // Reports to the view passed here, not to the presenter's own view field; reqJson is
        // posted unchanged.
        NetworkClient.newRequest(URL_DELETE).setBody(reqJson).postWithHeaders(new HistoryCallback(view, "delete"));
    }

    /**
     * Hands a history page or a delete result to the view; a failed result goes to
     * onRequestFailed with the server's code and message, a network failure to onNetworkError.
     */
    public class HistoryCallback extends JsonCallback {
        private final RecordHistoryView target;
        private final String requestType;

        public HistoryCallback(RecordHistoryView target, String requestType) {
            // The tag chooses the parse class: "history" parses a RecordHistoryRsp and any other
            // tag a plain BaseRsp, which is how onSuccess later tells the two apart.
            super("history".equals(requestType) ? RecordHistoryRsp.class : BaseRsp.class);
            this.target = target;
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(Response response) {
            if (target == null) {
                return;
            }
            BaseRsp body = (BaseRsp) response.body();
            if (isSuccess(response)) {
                // The body's class, not requestType, decides the branch: a history page goes to
                // onHistoryLoaded and anything else counts as a delete result.
                if (body instanceof RecordHistoryRsp) {
                    target.onHistoryLoaded(((RecordHistoryRsp) body).getData());
                } else {
                    target.onDeleteSuccess(String.valueOf(body.getResult()), body.getMessage());
                }
            } else {
                target.onRequestFailed(body == null ? null : String.valueOf(body.getResult()),
                        body == null ? null : body.getMessage());
            }
        }

        @Override
        public void onError(Response response) {
            super.onError(response);
            if (target != null) {
                // The exception's message, or null when the response carries no exception.
                target.onNetworkError(response.getException() == null ? null : response.getException().getMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (target != null) {
                // Passes the tag, "history" or "delete", so the view can tell which request ended.
                target.onRequestFinished(requestType);
            }
        }
    }
}
