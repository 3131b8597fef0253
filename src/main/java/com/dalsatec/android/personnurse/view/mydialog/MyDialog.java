/*
 * A Dialog subclass whose window is fixed as a titleless, full-width sheet anchored to the bottom
 * edge, with the given content view as its whole body.
 */
package com.dalsatec.android.personnurse.view.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that shows a custom layout across the bottom of the screen, full width.
 */
public class MyDialog extends Dialog {

    /** The view the dialog was opened over; kept for the caller, not drawn. */
    public ViewGroup rootView;

    public MyDialog(Context context, View content, ViewGroup rootView) {
        super(context);
        this.rootView = rootView;
        // The title feature has to be requested before setContentView, because Dialog refuses
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A MATCH_PARENT width spans the screen, and a WRAP_CONTENT height lets the content
            // decide how tall the sheet is.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
