/*
 * Builds its content lazily on the first show, replacing the LoadingDialog's default spinner with
 * a vertical column holding a spinner and a white TextView, and reuses both afterwards. show may
 * be called again while visible to change the text and blocking mode without reopening. updateText
 * only writes once the text view exists, that is after the first show.
 */
package firmware;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dialog.LoadingDialog;

/**
 * The progress dialog shown while the bed firmware is upgraded: a spinner over a line of text that
 * updateText changes as the upgrade goes on.
 */
public class UpgradeDialog {

    private final Context context;
    private LoadingDialog dialog;
    private TextView textView;

    public UpgradeDialog(Context context) {
        this.context = context;
    }

    /** Shows the dialog with its text; a blocking dialog ignores Back and outside touches. */
    public void show(boolean blocking, String text) {
        // A finishing activity can no longer host a window, so nothing is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Building only once keeps one dialog and one text view for every later show and
        // updateText.
        if (dialog == null) {
            dialog = LoadingDialog.create(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.addView(new ProgressBar(context));
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            content.addView(textView);
            dialog.setContentView(content);
        }
        // Both flags are set on every call, so the same dialog can switch between blocking and
        // cancelable.
        dialog.setCancelable(!blocking);
        dialog.setCanceledOnTouchOutside(!blocking);
        textView.setText(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void updateText(String text) {
        // Before the first show there is no text view, and the text is dropped.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void dismiss() {
        // Dismissing keeps the dialog and text view, so a later show reuses them.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
