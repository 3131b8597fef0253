/*
 * Keeps at most one loading dialog alive across the app through a shared, eagerly created
 * instance. Every show first tears down the previous dialog and then builds a new one. When there
 * is text, it swaps the dialog's content for a spinner-and-text panel. dismiss can run at any
 * time, even with nothing showing.
 */
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dialog.LoadingDialog;

/**
 * One loading dialog for the whole app: show puts it up over the given screen (replacing one
 * still showing elsewhere), showWithMessage adds a line of text under the spinner, and dismiss
 * takes it down. A screen that is finishing gets no dialog.
 */
public class LoadingManager {

    /**
     * Public and final, so getInstance and direct field access always reach the same object.
     */
    public static final LoadingManager instance = new LoadingManager();

    /**
     * The dialog this manager owns, or null before the first show, after dismiss, or when the last
     * show bailed out early.
     */
    private LoadingDialog dialog;

    public static LoadingManager getInstance() {
        return instance;
    }

    public void show(Context context) {
        showWithMessage(context, null);
    }

    public void showWithMessage(Context context, String message) {
        // Dismissing first means a second show never leaves the older dialog orphaned on screen.
        dismiss();
        // A null context or a finishing activity returns here before anything is created, so
        // dialog stays null and nothing appears.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = LoadingDialog.create(context);
        if (message != null && !message.isEmpty()) {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(0xCC333333);
            // Padding of 16 dp converted to pixels, so at density 2.0 each side gets 32 px.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad, pad, pad);
            content.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(0xFFFFFFFF);
            text.setGravity(Gravity.CENTER);
            content.addView(text);
            // The custom panel replaces the default layout only when there is text; a null or
            // empty message keeps the dialog's own content.
            dialog.setContentView(content);
        }
        // Not cancelable, so back presses and outside taps leave it up; only dismiss or another
        // show removes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // The screen it was shown over is already gone.
            }
            // Cleared even when dismiss threw, so a later call never touches a dialog whose screen
            // has gone.
            dialog = null;
        }
    }
}
