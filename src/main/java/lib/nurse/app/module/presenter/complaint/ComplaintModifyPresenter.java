/*
 * submitComplaint runs LocalMediaHelper.uploadImages on a new thread, because that call returns
 * the picture ids only when it is done. The comma-separated ids are split into the voucher list,
 * and the work moves back to the main thread. There an AddComplaintReq or a ModifyComplaintReq is
 * built and handed to send, which posts it and reports through ComplaintModifyView. The upload
 * always finishes before the complaint request starts.
 */
package lib.nurse.app.module.presenter.complaint;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalsatec.android.personnurse.data.StringDataRsp;
import com.dalsatec.android.personnurse.data.complaint.AddComplaintReq;
import com.dalsatec.android.personnurse.data.complaint.ModifyComplaintReq;
import com.dalsatec.android.personnurse.utils.LocalMediaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import lib.nurse.app.module.ui.mvp.complaint.ComplaintModifyView;
import util.StringUtils;

/**
 * Files a complaint about an order, or changes one already filed: uploads the voucher pictures on
 * a worker thread, then sends the reason with the ids the server gave them.
 */
public class ComplaintModifyPresenter extends BasePresenter {
    public static final String URL_UPLOAD = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/file/uploadImages";
    public static final String URL_ADD = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/complaint/addOrderComplaint";
    public static final String URL_MODIFY = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/complaint/modifyOrderComplaint";

    public Context context;
    public ComplaintModifyView view;

    public ComplaintModifyPresenter(Context context, ComplaintModifyView view) {
        this.context = context;
        this.view = view;
    }

    /** A complaint id given changes that complaint; none files a new one for the order. */
    public void submitComplaint(final List<LocalMedia> media, final String orderId, final String reason, final String complaintId) {
        // Only the upload and the splitting run on this thread. Everything after that is posted to
        // the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ids = new LocalMediaHelper(context).uploadImages(media, URL_UPLOAD);
                // An empty id string gives an empty list rather than the [""] that split would
                // return. "a1,b2" gives ["a1", "b2"]. The ArrayList copy makes the list resizable.
                final List<String> voucher = StringUtils.isEmpty(ids) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(ids.split(",")));
                // Hands the rest to the main looper, so the request is built and started on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The id alone picks the path. An empty id files a new complaint for
                        // orderId. Otherwise the existing complaint is changed and orderId is not
                        // sent.
                        if (StringUtils.isEmpty(complaintId)) {
                            send("addOrderComplaint", URL_ADD, new Gson().toJson(new AddComplaintReq(orderId, reason, voucher)), complaintId);
                        } else {
                            send("modifyOrderComplaint", URL_MODIFY, new Gson().toJson(new ModifyComplaintReq(complaintId, reason, voucher)), complaintId);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * reqId is echoed to every view callback as "addOrderComplaint" or "modifyOrderComplaint".
     * complaintId is the fallback id on success.
     */
    public void send(final String reqId, String url, String body, final String complaintId) {
        new RequestBuilder(url).setBody(body).postWithHeaders(new JsonCallback<StringDataRsp>(StringDataRsp.class) {
            @Override
            public void onSuccess(Response<StringDataRsp> response) {
                // Sent first on every reply, so the view closes this request before it hears the
                // outcome.
                view.onRequestDone(reqId);
                if (isSuccess(response)) {
                    // A new complaint's id comes back as the data; a changed one keeps its id.
                    String id = StringUtils.isEmpty(response.body().getData()) ? complaintId : response.body().getData();
                    view.onSubmitSuccess(reqId, id);
                } else {
                    // A missing body gives "" rather than null.
                    view.onSubmitFail(reqId, response.body() == null ? "" : response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<StringDataRsp> response) {
                super.onError(response);
                view.onRequestDone(reqId);
                // A failed call, as opposed to a refusal, gets onSubmitError and no message.
                view.onSubmitError(reqId);
            }
        });
    }
}
