/*
 * Sends attention and kinsfolk requests for a target user and reports their results to a
 * KinsfolkTypeView. submitKinsfolk, deleteKinsfolk and saveUserInfo share one NoBodyCallback,
 * fetchKinsfolkType uses a KinsfolkTypeCallback that ends by hiding loading, and saveContent
 * builds its own callback on each call. Exceptions thrown while sending are printed rather than
 * shown.
 */
package app.follow.presenter;

import android.content.Context;

import net.ellazo.AttentionApi;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.lzy.okgo.model.Response;

import app.follow.view.KinsfolkTypeView;

import app.network.BasePresenter;
import app.network.JsonCallback;
import callback.NoBodyCallback;
import util.StringUtils;
import util.ToastUtils2;

public class KinsfolkTypePresenter extends BasePresenter {
    public KinsfolkTypeView view;

    public Context context;

    //callback
    public KinsfolkTypeCallback kinsfolkTypeCallback;

    /**
     * Shared by submitKinsfolk, deleteKinsfolk and saveUserInfo; it is built with the view, which
     * implements NoBodyView.
     */
    public NoBodyCallback baseCallback;

    public KinsfolkTypePresenter(KinsfolkTypeView view, Context context) {
        this.view = view;
        this.context = context;
        // Both callbacks are built once here and reused, so repeated calls share the same callback
        // objects.
        kinsfolkTypeCallback = new KinsfolkTypeCallback(GetKinsfolkTypeRsp.class);
        baseCallback = new NoBodyCallback(BaseRsp.class, view);
    }

    public void submitKinsfolk(String targetUserId, String relation) {
        try {
            AttentionApi.applyAttention(targetUserId, relation, baseCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteKinsfolk(String targetUserId) {
        try {
            AttentionApi.cancelAttention(targetUserId, baseCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchKinsfolkType(String targetUserId) {
        try {
            AttentionApi.getKinsfolkType(targetUserId, kinsfolkTypeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveUserInfo(String relation,
                             String targetId,
                             String msgId,
                             String height,
                             String weight,
                             String birthday,
                             String gender,
                             String nickName) {
        try {
            // All eight fields pass through unchanged; no empty or null check is made on them
            // here.
            AttentionApi.handleAttentionRequest(relation, targetId, msgId, height, weight, birthday, gender, nickName, baseCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveContent(String targetUserId) {
        try {
            AttentionApi.updateKinsfolk(targetUserId, new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (response != null && response.body() != null) {
                        // A result code of 1000 counts as saved: a fixed toast, then
                        // view.onSaveSuccess, which does nothing unless the view overrides it.
                        if (((BaseRsp) response.body()).getResult() == 1000) {
                            ToastUtils2.show(context, "保存成功");
                            view.onSaveSuccess();
                        } else if (!StringUtils.isEmpty(((BaseRsp) response.body()).getMessage())) {
                            // Any other code toasts the server message only if it is non-empty; a
                            // null response or body is ignored with no feedback.
                            ToastUtils2.show(context, ((BaseRsp) response.body()).getMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class KinsfolkTypeCallback extends JsonCallback {

        public KinsfolkTypeCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            // Loading is hidden after every type fetch, success or failure, since onFinish runs at
            // the end of each request.
            super.onFinish();
            view.hideLoading();
        }

        @Override
        public void onSuccess(Response response) {
            if (KinsfolkTypePresenter.this.isSuccess(response)) {
                view.showKinsfolkTypes(((GetKinsfolkTypeRsp) response.body()).getData());
            } else {
                // Failures go to the base class handleFailure with showError as the message
                // handler, which toasts without a context.
                KinsfolkTypePresenter.this.handleFailure(response, message -> showError(message));
            }
        }

        public static void showError(String message) {
            ToastUtils2.showToast(message);
        }

    }


}
