/*
 * Groups the callback types that the bottom dialog builder calls while it puts a dialog together.
 */
package com.dalsatec.android.personnurse.view.mydialog;

import android.view.View;

/**
 * Callbacks of the app's bottom dialogs.
 */
public interface DialogListener {

    /**
     * Fills the dialog's custom layout once it is inflated.
     */
    interface CustomLayoutListener {
        void customLayout(View view);
    }
}
