/*
 * A message that is not valid JSON, or that parses to null, is dropped with no change to the
 * session. Otherwise the extras are stored before the type is checked.
 */
package notice;

import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras;
import com.google.gson.Gson;

import app.user.UserSession;

/**
 * Handles the extras of a push notification the user opened: they are kept in the session, and a
 * sleep remind turns the intelligent sleep remind on, which tells the home screen to show it.
 */
public class PushMessageHandler {

    public static void handle(String message) {
        NotificationExtras extras;
        try {
            extras = new Gson().fromJson(message, NotificationExtras.class);
        } catch (Exception e) {
            return;
        }
        if (extras == null) {
            return;
        }
        UserSession.getInstance().setNotificationExtras(extras);
        // The type must match this exact spelling. Other types only store the extras, and this
        // path never turns the remind flag off.
        if ("INTELLEGENCE_SLEEP_REMIND".equals(extras.getType())) {
            UserSession.getInstance().setIntelligenceSleepRemind(true);
        }
    }
}
