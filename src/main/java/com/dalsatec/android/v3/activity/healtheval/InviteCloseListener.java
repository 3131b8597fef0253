/*
 * Closes the invite dialog through the owning activity's `dismissPopup`, with no other effect.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

public class InviteCloseListener implements View.OnClickListener{
    public final InviteDialogCallback callback;

    public InviteCloseListener(InviteDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.dismissPopup();
    }
}
