/*
 * A tab index maps to a status string through STATUSES. That status is posted as JSON with a fixed
 * page size of ten and the page number. The caller's callback hears back once per request: with
 * the page's data on success, and with null when the server refuses or the request fails, so a
 * list can stop loading either way.
 */
package app.nurse.common.module.presenter.complaint;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.complaint.GetMyComplaintReq;
import com.dalsatec.android.personnurse.data.complaint.MyComplaintRsp;
import com.dalsatec.android.personnurse.entity.complaint.MyComplaint;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;

/**
 * The user's complaints: the status each tab of "my after-service" lists (all, being solved,
 * finished), and the paged request for one status.
 */
public class ComplaintListPresenter extends BasePresenter {
    public static final String URL_MY_COMPLAINTS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/complaint/getMyComplaint";

    public static final String[] STATUSES = {"", "PROCESSING", "COMPLETED"};

    /** The complaint status of tab i ("" = all). */
    public String getLogTag(int i) {
        // An index outside 0–2, such as -1 or 3, falls back to "" and so lists all complaints.
        return i >= 0 && i < STATUSES.length ? STATUSES[i] : "";
    }

    public interface ComplaintListCallback {
        /** One page of complaints, or null when the request failed. */
        void onComplaintsLoaded(MyComplaint data);
    }

    public void loadComplaints(String status, int pageIndex, final ComplaintListCallback callback) {
        // Page size and page index are sent as strings, for example "10" and "2".
        GetMyComplaintReq req = new GetMyComplaintReq(status, "10", "" + pageIndex);
        new RequestBuilder(URL_MY_COMPLAINTS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<MyComplaintRsp>(MyComplaintRsp.class) {
            @Override
            public void onSuccess(Response<MyComplaintRsp> response) {
                callback.onComplaintsLoaded(isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onError(Response<MyComplaintRsp> response) {
                super.onError(response);
                callback.onComplaintsLoaded(null);
            }
        });
    }
}
