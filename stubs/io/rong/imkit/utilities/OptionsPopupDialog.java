/*
 * Stand-in for the RongCloud IM SDK's options dialog: a platform AlertDialog listing the options,
 * which reports the one the user taps.
 */
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog offering a list of options.
 */
public class OptionsPopupDialog {

    private final Context context;
    private final String[] options;
    private OnOptionsItemClickedListener listener;

    private OptionsPopupDialog(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the options; a tap closes the dialog and reports the option's index. */
    public void show() {
        // A new platform dialog is built on each show() and not kept, so callers cannot dismiss
        // it; the SDK's class is itself a dialog.
        new AlertDialog.Builder(context)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onOptionsItemClicked(which);
                        }
                    }
                })
                .show();
    }

    /** Hears which option was tapped. */
    public interface OnOptionsItemClickedListener {

        void onOptionsItemClicked(int which);
    }
}
