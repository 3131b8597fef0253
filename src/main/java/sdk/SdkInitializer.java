/*
 * Holds the application context in one shared instance and ends the IM and share SDK sessions;
 * getContext returns null until init has run.
 */
package sdk;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMShareAPI;

import io.rong.imkit.RongIM;

/**
 * Starts and stops the third-party SDKs that run for a signed-in user. init is called once the
 * user has agreed to the privacy terms and keeps the application context for the SDK wrappers;
 * logout signs out of the IM service, and release also frees the share SDK.
 */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private Context appContext;

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so the shared instance, which lives as long as the
        // process, holds no reference to an Activity passed in.
        appContext = context.getApplicationContext();
    }

    /** The application context given to {@link #init}, or null before it. */
    public Context getContext() {
        return appContext;
    }

    /** Signs the user out of the IM service. */
    public void logout(Activity activity) {
        RongIM.getInstance().logout();
    }

    /** Signs out of the IM service and frees the share SDK, when the account is deleted. */
    public void release(Activity activity) {
        // Runs the same IM sign-out as logout before freeing the share SDK for this activity.
        logout(activity);
        UMShareAPI.get(activity).release();
    }
}
