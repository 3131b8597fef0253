/*
 * Fetches attention user info for a target user through one reused UserInfoCallback, showing
 * loading while the request runs and handing the parsed data or a failure toast to the
 * UserInfoView.
 */
package app.follow.presenter;

import android.content.Context;

import net.ellazo.AttentionApi;

import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.follow.view.UserInfoView;

import app.network.BasePresenter;
import app.network.JsonCallback;
import util.ToastUtils2;

public class UserInfoPresenter extends BasePresenter {

    public Context context;

    public UserInfoView view;

    public UserInfoCallback userInfoCallback;

    public UserInfoPresenter(Context context, UserInfoView view) {
        this.context = context;
        this.view = view;
        userInfoCallback = new UserInfoCallback(GetUserInfoForAttentionRsp.class);
    }

    public void requestUserInfo(String targetUserId) {
        // There is no try/catch here, unlike the calls in the other presenters, so an exception
        // thrown while sending reaches the caller.
        AttentionApi.getUserInfoByPhone(targetUserId, userInfoCallback);
    }

    public class UserInfoCallback extends JsonCallback {

        public UserInfoCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request request) {
            super.onStart(request);
            // showLoading here pairs with hideLoading in onFinish, so every request shows and
            // hides loading once.
            view.showLoading();
        }

        @Override
        public void onSuccess(Response response) {
            if (UserInfoPresenter.this.isSuccess(response)) {
                // Only a response that passes the base isSuccess check is cast to
                // GetUserInfoForAttentionRsp and its data shown.
                view.showUserInfo(((GetUserInfoForAttentionRsp) response.body()).getData());
            } else {
                UserInfoPresenter.this.handleFailure(response, message -> showError(message));
            }
        }

        /**
         * Static, so it toasts through ToastUtils2.showToast without the presenter's context.
         */
        public static void showError(String message) {
            ToastUtils2.showToast(message);
        }

        @Override
        public void onFinish() {
            view.hideLoading();
        }

    }


}
