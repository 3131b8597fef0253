/*
 * Every method here is a no-op or returns null. Callers of the two activity-class getters must
 * therefore expect null until the app's subclass overrides them.
 */
package da;

import android.content.Context;

/**
 * Navigation the snore-recording module asks of the app: its home page, the snore privacy page,
 * an H5 page, and the activities for binding a bed and for the personal info. The app sets its
 * implementation on RecordAudioManager; this base does nothing, so the module can call it before
 * one is set.
 */
public abstract class RecordCallback {

    public void openHomePage(int homePage) {
    }

    public void openSnorePrivacy(Context from) {
    }

    public void openH5Page(Context from, String title, String url, int status, String sessionId,
                           String reportName, String leaveTime) {
    }

    /**
     * Null means there is no activity to open; only an overriding subclass returns a class.
     */
    public Class getBindTypeActivityClass() {
        return null;
    }

    public Class getPersonInfoActivityClass() {
        return null;
    }
}
