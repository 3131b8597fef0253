/*
 * All three methods show the same single-button AlertDialog. The two that return a boolean differ
 * only in the constant they return: true for a tip, false for a confirmation.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Plain tip and confirm dialogs for the bed-control screens. A dialog cannot hold the caller until
 * the user answers, so the methods that return a result report what is known when they return.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Shows the message with a single button that closes it.
     */
    public static void showTip(Context context, String message) {
        // The builder's show creates and displays the dialog at once, and the call returns without
        // waiting for the user.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the message as a tip and returns true: a tip only informs, so the action that asked for
     * it goes on (the bed controls send their key, the sleep aid starts).
     */
    public static boolean showTipDialog(Context context, String message) {
        showTip(context, message);
        return true;
    }

    /**
     * Puts the message in front of the user and returns false: no confirmation has been given when
     * the dialog appears, and the dialog has no way to report one later.
     */
    public static boolean showConfirm(Context context, String message) {
        showTip(context, message);
        return false;
    }
}
