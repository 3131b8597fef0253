/*
 * Builds its whole look in the constructor: no title, a transparent window background, and a
 * FrameLayout holding one ProgressBar centred at its own size. requestWindowFeature must come
 * before any content is set, so it runs first.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The app's loading dialog: a borderless dialog on a transparent window that shows a spinning
 * progress indicator until dismissed. Callers may replace the content with their own progress
 * layout through setContentView.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Clearing the window's background removes the dialog's default frame around the
            // spinner.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        FrameLayout content = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        // A caller's later setContentView replaces this FrameLayout entirely, as UpgradeDialog
        // does.
        setContentView(content);
    }

    /**
     * A new loading dialog for the given context, not yet shown.
     */
    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }
}
