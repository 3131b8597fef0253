/*
 * Submits a served order's evaluation in two steps. The pictures are uploaded first on a new
 * thread. Then the evaluation request is built and posted from the main thread with the returned
 * picture ids. The upload result is a comma-joined id string, which is split into the list the
 * request carries. On a successful save the message is dispatched and the hosting Activity is
 * finished.
 */
package g.n.a.b.e.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalsatec.android.personnurse.data.support.EvaluateOrderReq;
import com.dalsatec.android.personnurse.utils.LocalMediaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import g.n.a.b.i.h.s.EvaluateView;
import util.StringUtils;
import util.ToastUtils2;

/**
 * Sends the evaluation of a served support order: uploads the pictures on a worker thread, then
 * the score, text and anonymity; the screen closes once it is saved.
 */
public class OrderEvaluatePresenter extends BasePresenter {
    public static final String URL_UPLOAD = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/file/uploadImages";
    public static final String URL_EVALUATE = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/evaluateOrder";

    public Context context;
    public EvaluateView view;

    public OrderEvaluatePresenter(Context context, EvaluateView view) {
        this.context = context;
        this.view = view;
    }

    public void submitEvaluate(final String orderId, final String content, final String productId, final String isAnonymous,
                               final String score, final List<LocalMedia> media) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // media must not be null; an empty list skips the upload and leaves the request
                // with no pictures. The upload runs on this worker thread and returns only when it
                // is done.
                String ids = media.isEmpty() ? "" : new LocalMediaHelper(context).uploadImages(media, URL_UPLOAD);
                // Example: ids "11,12" becomes ["11", "12"]; an empty ids gives an empty list.
                final ArrayList<String> pics = StringUtils.isEmpty(ids) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(ids.split(",")));
                // The request and its callbacks start from the main thread, where the screen may
                // be touched.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The token is read at send time, after the upload has finished.
                        EvaluateOrderReq req = new EvaluateOrderReq(AppSession.getInstance().getToken(), orderId, content, productId, isAnonymous, score, pics);
                        new RequestBuilder(URL_EVALUATE).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
                            @Override
                            public void onSuccess(Response<BaseRsp> response) {
                                dispatchMessage(response, ToastUtils2::show);
                                // The screen closes only on success, and only when the context is
                                // an Activity.
                                if (isSuccess(response) && context instanceof Activity) {
                                    ((Activity) context).finish();
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }
}
