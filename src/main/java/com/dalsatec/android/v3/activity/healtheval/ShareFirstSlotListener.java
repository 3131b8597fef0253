/*
 * Click handler that InviteDialogCallback sets on the third avatar slot when a three-entry
 * participant list has a null third entry.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import g.n.a.e.i.ShareHelper;

public class ShareFirstSlotListener implements View.OnClickListener {
    public final InviteDialogCallback callback;

    public ShareFirstSlotListener(InviteDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The activity's dismissDialog runs first, then ShareHelper.share gets the invite's share
        // image, link, title and content, with the activity.
        callback.activity.dismissDialog();
        ShareHelper.share(callback.inviteData.getShareImg(),
                callback.inviteData.getShareLink(), callback.activity,
                callback.inviteData.getShareTitle(), callback.inviteData.getShareContent());
    }
}
