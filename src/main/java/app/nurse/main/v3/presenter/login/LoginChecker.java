/*
 * Checks only that UserSession holds a non-empty token. When the token is empty, it sends an
 * app-wide logout broadcast.
 */
package app.nurse.main.v3.presenter.login;

import android.app.Activity;
import android.content.Intent;

import app.user.UserSession;
import util.StringUtils;

/**
 * Checks on each return to a main screen that the user is still signed in. Without a session
 * token it sends the app's "BROADCAST_LOGINOUT" broadcast, on which the logout helper shows the
 * session-expired dialog and leads to the login screen.
 */
public class LoginChecker {

    public void check(Activity activity) {
        // A null activity, for example after a screen has gone, means no check is made.
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
            activity.sendBroadcast(new Intent("BROADCAST_LOGINOUT"));
        }
    }

    public void checkLogin(Activity activity) {
        // The same check as check, kept under a second name for callers.
        check(activity);
    }
}
