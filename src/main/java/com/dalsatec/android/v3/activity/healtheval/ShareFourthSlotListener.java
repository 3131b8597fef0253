/*
 * Click handler for the third avatar slot in the branch for other non-empty counts, set when there
 * is no third entry, for example with one or two participants.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import g.n.a.e.i.ShareHelper;

public class ShareFourthSlotListener implements View.OnClickListener {
    public final InviteDialogCallback callback;

    public ShareFourthSlotListener(InviteDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Calls the activity's dismissDialog, then passes the invite's share image, link, title
        // and content, with the activity, to ShareHelper.share.
        callback.activity.dismissDialog();
        ShareHelper.share(callback.inviteData.getShareImg(),
                callback.inviteData.getShareLink(), callback.activity,
                callback.inviteData.getShareTitle(), callback.inviteData.getShareContent());
    }
}
