/*
 * Fetches, cancels and requests follow relations through AttentionApi and reports results to an
 * AttentionView, or to an ApplyAttentionView for applications. loadAttentionUsers and
 * removeAttentionUser share the callback built in the constructor, which caches each returned user
 * in UserSession before handing the data to the view. applyAttention stores its view in applyView
 * before sending, because ApplyAttentionCallback reads that field when the answer arrives. Ids are
 * sent as decimal strings.
 */
package app.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.data.follow.ApplyAttentionUsersRsp;
import com.dalsatec.android.personnurse.data.follow.AttentionUsersInfoRsp;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo;
import com.dalsatec.android.personnurse.entity.person.AttentionSort;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import net.ellazo.AttentionApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import util.StringUtils;
import util.ToastUtils2;
import view.ApplyAttentionView;
import view.AttentionView;

public class AttentionPresenter extends BasePresenter {
    public AttentionView attentionView;
    public ApplyAttentionView applyView;
    public Context context;
    public AttentionUsersCallback callback;

    public AttentionPresenter(Context context, AttentionView attentionView) {
        this.context = context;
        this.attentionView = attentionView;
        callback = new AttentionUsersCallback(AttentionUsersInfoRsp.class);
    }

    public void cancelAttention(List<AttentionUser> deleteList) {
        try {
            // Users without an insUser are dropped; a null or empty input still sends a request
            // with an empty list.
            List<AttentionSort> deleteAll = new ArrayList<>();
            if (deleteList != null && deleteList.size() > 0) {
                for (AttentionUser user : deleteList) {
                    if (user.getInsUser() != null) {
                        deleteAll.add(new AttentionSort(user.getInsUser().getUserId()));
                    }
                }
            }
            AttentionApi.cancelAttention(deleteAll, new JsonCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onStart(Request<BaseRsp, ? extends Request> request) {
                    super.onStart(request);
                    // Loading appears only when the request starts; onFinish below hides it and
                    // tells the view the cancel pass ended, whatever the outcome.
                    attentionView.showLoading();
                }

                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    // 1000 is the success result code
                    if (response == null || response.body() == null || response.body().getResult() != 1000) {
                        if (response != null && response.body() != null) {
                            StringUtils.isEmpty(response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    attentionView.hideLoading();
                    attentionView.onCancelAttentionFinished();
                }
            });
        } catch (Exception ex) {

        }
    }

    //申请关注
    public void applyAttention(int toUserId, final ApplyAttentionView view) {
        applyView = view;
        // A new callback is made for each call, and its result goes to whatever applyView holds
        // when the response arrives.
        ApplyAttentionCallback applyCallback = new ApplyAttentionCallback(ApplyAttentionUsersRsp.class);
        try {
            AttentionApi.getApplyAttentionUsers("" + toUserId, null, applyCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAttentionUsers(int insuserId) {
        try {
            // Routes the result through the shared callback, so the view receives the list through
            // showAttentionUsers.
            AttentionApi.getBeAttentionedUsers("" + insuserId, null, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAttentionUser(int insId) {
        try {
            // Requests getMyFollowUsers for insId and delivers the list through the same shared
            // callback, so it also reaches the view through showAttentionUsers.
            AttentionApi.getMyFollowUsers("" + insId, null, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class AttentionUsersCallback extends JsonCallback<AttentionUsersInfoRsp> {

        public AttentionUsersCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response response) {
            if (isSuccess(response)) {
                AttentionUsersInfo data = ((AttentionUsersInfoRsp) response.body()).getData();
                if (data != null && data.getList() != null) {
                    for (AttentionUser user : data.getList()) {
                        // Users are stored by userId, so a later user with the same id overwrites
                        // an earlier one.
                        UserSession.getInstance().putAttentionUser(user.getUserId(), user);
                    }
                }
                // The view is called even when the data or its list is null.
                attentionView.showAttentionUsers(((AttentionUsersInfoRsp) response.body()).getData());
            } else {
                // A non-success response goes to handleError, and the message it yields is shown
                // as a toast.
                handleError(response, error -> showError(error));
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after any response, success or error; hideLoading follows.
            attentionView.onRequestFinished();
            attentionView.hideLoading();
        }

        private void showError(String error) {
            ToastUtils2.showMessage(error);
        }
    }

    public class ApplyAttentionCallback extends JsonCallback<ApplyAttentionUsersRsp> {


        public ApplyAttentionCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response response) {
            if (isSuccess(response)) {
                applyView.onApplyAttentionResult(((ApplyAttentionUsersRsp) response.body()).getData());
            } else {
                handleError(response, error -> showError(error));
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Reports to attentionView, not applyView, and does not hide loading.
            attentionView.onRequestFinished();
        }

        private void showError(String error) {
            ToastUtils2.showMessage(error);
        }
    }
}
