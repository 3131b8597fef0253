/*
 * Sends the account deletion through AccountApi and maps the request's life onto the view:
 * showLoading when it starts, onDeleteUserSuccess or a toast when the answer comes, and
 * dismissProgress when it ends.
 */
package common.app.core.feature.presenter.person;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import common.app.core.feature.ui.view.person.IDeleteUserView;
import util.ToastUtils2;

/**
 * Deletes the signed-in account. A refusal is shown as a toast with the server's text.
 */
public class DeleteUserPresenter extends BasePresenter {

    public Context context;
    public IDeleteUserView view;

    public DeleteUserPresenter(Context context, IDeleteUserView view) {
        this.context = context;
        this.view = view;
    }

    /** Asks the server to delete the signed-in account; this screen gives no reasons. */
    public void deleteUser() {
        new AccountApi().deleteUser("", "", "", new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onStart(Request<BaseRsp, ? extends Request> request) {
                // super runs first, so the base callback's own start handling comes before the
                // loading view shows.
                super.onStart(request);
                view.showLoading();
            }

            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (isSuccess(response)) {
                    view.onDeleteUserSuccess();
                } else {
                    // handleError toasts the server's text, and onDeleteUserSuccess is not called,
                    // so the screen stays where it is.
                    handleError(response, message -> ToastUtils2.show(context, message));
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows success and error alike, and it is the only place the loading
                // view is dismissed.
                super.onFinish();
                view.dismissProgress();
            }
        });
    }
}
