/*
 * Forwards logout to SdkInitializer, passing the held context as an Activity; requestLogout is an
 * alias.
 */
package g.n.a.e.f.i;

import android.app.Activity;
import android.content.Context;

import sdk.SdkInitializer;

/**
 * Signs the user out of the third-party SDKs when they log out or delete their account; the
 * screen itself clears the session and opens the login page.
 */
public class LogoutPresenter {

    public Context context;

    public LogoutPresenter(Context context) {
        this.context = context;
    }

    public void logout() {
        // The SDK call needs an Activity; any other context makes this a no-op.
        if (!(context instanceof Activity)) {
            return;
        }
        // A failing SDK logout is printed and swallowed, so the caller's own sign-out goes on.
        try {
            SdkInitializer.getInstance().logout((Activity) context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestLogout() {
        logout();
    }
}
