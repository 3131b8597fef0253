/*
 * Builds a centered progress dialog with no dim behind it, using the customProgressDialog theme
 * and the dialog_progress_view layout. The create method sets up the content and the window. The
 * show and dismiss overrides act only when the showing state would change, so repeated calls do
 * nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalsatec.common.R;

/**
 * 进度对话框，无背景遮罩，居中显示。
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context, int theme)
    {
        super(context, theme);
    }

    public static ProgressDialog create(Context context)
    {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.customProgressDialog);

        // If inflating the layout throws, the stack trace is printed and the dialog is still
        // returned, with no content view.
        try {
            progressDialog.setContentView(R.layout.dialog_progress_view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog at full brightness.
        lp.dimAmount = 0f;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        window.setAttributes(lp);

        return progressDialog;
    }

    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!this.isShowing()) {
            super.show();
        }
    }
}
