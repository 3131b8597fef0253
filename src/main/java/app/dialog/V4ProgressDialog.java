/*
 * Builds a centered progress dialog with no dim behind it, from the customProgressDialog theme and
 * the v4_dialog_progress_view layout. The create method sets the content and window attributes.
 * The show and dismiss overrides skip calls that would not change the showing state, so calling
 * either twice is harmless.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalsatec.common.R;

/**
 * 进度对话框（v4 布局），无背景遮罩，居中显示。
 */
public class V4ProgressDialog extends Dialog {

    public V4ProgressDialog(Context context, int theme)
    {
        super(context, theme);
    }

    public static V4ProgressDialog create(Context context)
    {
        V4ProgressDialog progressDialog = new V4ProgressDialog(context, R.style.customProgressDialog);

        // A failure to set the layout is only printed, and the dialog is returned without content.
        try {
            progressDialog.setContentView(R.layout.v4_dialog_progress_view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dim amount 0 keeps the content behind the dialog undimmed.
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
