/*
 * ComplaintDetailPresenter calls onRequestDone before every outcome. onCloseFail means the server
 * refused the close and carries its message, while onCloseError means the call itself failed.
 */
package lib.nurse.app.module.ui.mvp.complaint;

import com.dalsatec.android.personnurse.entity.complaint.ComplaintDetail;

/**
 * The complaint detail as its presenter sees it. reqId names the request that answered
 * ("delOrderComplaint" for closing the complaint).
 */
public interface ComplaintDetailView {
    void onDetailLoaded(ComplaintDetail complaintDetail);

    void onRequestDone(String reqId);

    void onCloseSuccess(String reqId, String complaintId);

    void onCloseFail(String reqId, String msg);

    void onCloseError(String reqId);
}
