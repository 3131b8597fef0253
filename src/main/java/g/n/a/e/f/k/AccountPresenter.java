/*
 * Holds the screen context and an optional logout callback. clearAccount ends the session first
 * and then notifies the screen. submitInviteCode posts the code through AccountApi and shows the
 * reply as a toast.
 */
package g.n.a.e.f.k;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import g.n.a.e.j.d.g.IDeleteUserCallback;
import util.ToastUtils2;

/**
 * Clears the signed-in account from the session on logout and tells the screen, which then
 * finishes the sign-out; sends the invitation code entered in the settings and shows the server's
 * answer as a toast.
 */
public class AccountPresenter extends BasePresenter {

    public Context context;
    public IDeleteUserCallback callback;

    public AccountPresenter(Context context, IDeleteUserCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void clearAccount() {
        // The session is cleared before the callback, so the screen already sees a signed-out user
        // when it reacts.
        UserSession.getInstance().logout(true);
        // A null callback only skips the notice.
        if (callback != null) {
            callback.onLogout();
        }
    }

    public void requestLogout() {
        clearAccount();
    }

    public void submitInviteCode(String inviteCode) {
        new AccountApi().submitInviteCode(inviteCode, new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                // The reply's message, success or not, is passed to dispatchMessage with a toast
                // on the held context.
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
            }
        });
    }
}
