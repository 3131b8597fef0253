/*
 * Both requests answer through the view held in the field. Loading asks only for the first page of
 * ten followed users. It shows them on success or the server's message otherwise, and stops the
 * refresh indicator in onFinish. A successful cancel calls removeRongConversations before reload,
 * so the chats go before the list is fetched again. A refusal shows the message, and a failed
 * request or completion does nothing.
 */
package app.nurse.common.module.presenter.family;

import android.content.Context;

import com.dalsatec.android.personnurse.data.person.GetAttentionUsersRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.common.module.view.family.relation.FamilyView;
import callback.NoBodyCallback;
import callback.ResponseListener;
import net.ellazo.AttentionApi;
import util.ToastUtils2;

/**
 * Loads the family list (the user, then the people followed) and cancels a follow; after a
 * cancel the shared chats are dropped and the list is loaded again.
 */
public class FamilyPresenter extends BasePresenter {

    public Context context;
    public FamilyView view;

    public FamilyPresenter(Context context, FamilyView view) {
        this.context = context;
        this.view = view;
    }

    public void loadAttentionUsers() {
        // Page "1" with size "10": followed users beyond the first ten are not fetched.
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback(GetAttentionUsersRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    view.showUsers(((GetAttentionUsersRsp) response.body()).getUsers());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Placed in onFinish so the refresh indicator is stopped whether the request
                // worked or not.
                view.stopRefreshing();
            }
        });
    }

    /** familyId is not sent: the follow record attentionUserId names the follow. */
    public void deleteAttention(String attentionUserId, String familyId) {
        AttentionApi.cancelAttention(attentionUserId, new NoBodyCallback(BaseRsp.class, new ResponseListener() {
            @Override
            public void onSuccess(String tag, String message) {
                view.removeRongConversations();
                view.reload();
            }

            @Override
            public void onFail(String tag, String message) {
                ToastUtils2.show(context, message);
            }

            @Override
            public void onError(String tag) {
            }

            @Override
            public void onComplete(String tag) {
            }
        }));
    }
}
