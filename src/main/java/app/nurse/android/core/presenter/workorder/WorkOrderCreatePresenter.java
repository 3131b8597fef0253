/*
 * submit runs on a new thread because uploadImages returns the picture ids directly, blocking
 * until the upload ends. The form is then built on that thread and handed to the main looper,
 * where send posts it. The view hears only of success, after the server's message has been
 * toasted.
 */
package app.nurse.android.core.presenter.workorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalsatec.android.personnurse.data.workorder.CreateCaseReq;
import com.dalsatec.android.personnurse.utils.LocalMediaHelper;

import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import app.nurse.android.core.widget.contract.workorder.ContactServiceListener;
import common.nurse.app.core.session.AppSession;
import util.ToastUtils2;

/**
 * Creates a work order: uploads the picked pictures on a worker thread, then sends the form with
 * the ids the server gave them.
 */
public class WorkOrderCreatePresenter extends BasePresenter {
    public static final String URL_UPLOAD = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/file/uploadImages";
    public static final String URL_CREATE_CASE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/case/createCase";

    public Context context;
    public ContactServiceListener view;

    public WorkOrderCreatePresenter(Context context, ContactServiceListener view) {
        this.context = context;
        this.view = view;
    }

    public void submit(final String caseType, final String title, final String content, final List<LocalMedia> pictures,
                       final String deviceId, final String bedSide, final String userId, final String serviceId, final String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty list skips the upload and sends "" as the ids; pictures must not be
                // null, since isEmpty is called on it.
                String pictureIds = pictures.isEmpty() ? "" : new LocalMediaHelper(context).uploadImages(pictures, URL_UPLOAD);
                // The user name comes from AppSession at this point, not when submit was called;
                // the other fields are the captured arguments.
                final CreateCaseReq req = new CreateCaseReq(token, caseType, title, content, pictureIds, deviceId, bedSide, AppSession.getInstance().getUserName(), serviceId, userId);
                // send runs on the main thread, not the worker, by posting to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        send(req);
                    }
                });
            }
        }).start();
    }

    public void send(CreateCaseReq req) {
        new RequestBuilder(URL_CREATE_CASE).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // The server's message is shown first, accepted or not; onContactService follows
                // only for an accepted response.
                dispatchMessage(response, ToastUtils2::show);
                if (isSuccess(response)) {
                    view.onContactService();
                }
            }
        });
    }
}
