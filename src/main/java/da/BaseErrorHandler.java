/*
 * Subclasses decide how an error code is shown; the base holds no state.
 */
package da;

import android.content.Context;

/**
 * Shows the tip for an error code the server returned; the app sets its handler on
 * AccountManager.
 */
public abstract class BaseErrorHandler {

    public abstract void showErrorTip(Context context, int errorCode);
}
