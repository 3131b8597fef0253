package g.n.a.e.f.k;

import android.content.Context;

import app.user.UserSession;
import g.n.a.e.j.d.g.IDeleteUserCallback;

/**
 * Clears the signed-in account from the session on logout and tells the screen, which then
 * finishes the sign-out.
 */
public class AccountPresenter {

    public Context context;
    public IDeleteUserCallback callback;

    public AccountPresenter(Context context, IDeleteUserCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void clearAccount() {
        UserSession.getInstance().logout(true);
        if (callback != null) {
            callback.onLogout();
        }
    }

    public void requestLogout() {
        clearAccount();
    }

    /**
     * Invitation code entered in the settings. The app's Api classes have no request for it, so
     * nothing is sent.
     */
    public void submitInviteCode(String inviteCode) {
    }
}
