/*
 * init only runs connect, which picks the token, returns early without one, and otherwise hands it
 * to RongIM.connect with no callback of its own.
 */
package common.core.app.base.im;

import android.app.Activity;

import com.dalsatec.android.personnurse.entity.person.UserInfo;

import app.user.UserSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Connects the main screen to the IM service. The connection uses the token given here, or, when
 * that is null, the IM token of the signed-in user's profile; without a token nothing is
 * connected. The connection state reaches the screens through their IM connection listener.
 */
public class RongManager {
    private final String token;

    /**
     * @param token    IM token, or null to use the signed-in user's
     * @param activity the main screen that owns the connection
     */
    public RongManager(String token, Activity activity) {
        this.token = token;
    }

    public void init() {
        connect();
    }

    public void connect() {
        String imToken = token;
        // Only null falls back to the profile; an empty token given here is not replaced, and
        // connect then returns without connecting.
        if (imToken == null) {
            UserInfo profile = UserSession.getInstance().getUserInfo();
            // A missing profile and a profile without a token both end in the early return below.
            imToken = profile == null ? null : profile.getRongToken();
        }
        if (imToken == null || imToken.isEmpty()) {
            return;
        }
        // No callback is passed, so this class learns nothing of the result.
        RongIM.connect(imToken, (RongIMClient.ConnectCallback) null);
    }
}
