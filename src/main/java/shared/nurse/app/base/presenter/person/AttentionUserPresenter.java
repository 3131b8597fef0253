/*
 * Fetches the followed users through AttentionApi and hands the response's list straight to the
 * view's onAttentionUsersLoaded. A refused request only shows the server's message as a toast, so
 * in that case the view hears nothing.
 */
package shared.nurse.app.base.presenter.person;

import android.content.Context;

import com.dalsatec.android.personnurse.data.person.GetAttentionUsersRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.AttentionApi;
import shared.nurse.app.base.ui.view.person.AttentionUserView;
import util.ToastUtils2;

/**
 * Loads the user and the people followed for a pick list; serviceSelect is 0 when the user is
 * changed, else the list picks whom a service is for.
 */
public class AttentionUserPresenter extends BasePresenter {

    public Context context;
    public AttentionUserView view;
    public int serviceSelect;

    public AttentionUserPresenter(Context context, AttentionUserView view, int serviceSelect) {
        this.context = context;
        this.view = view;
        this.serviceSelect = serviceSelect;
    }

    public void loadUsers() {
        // Both arguments are fixed strings, so every call sends the same request.
        AttentionApi.getMyFollowUsers("1", "10", new JsonCallback(GetAttentionUsersRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // The raw JsonCallback gives an untyped body, hence the cast to
                    // GetAttentionUsersRsp.
                    view.onAttentionUsersLoaded(((GetAttentionUsersRsp) response.body()).getUsers());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }
}
