/*
 * Click handler for the first avatar slot in the branch for non-empty counts other than three, set
 * only when the first entry is null.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import g.n.a.e.i.ShareHelper;

public class ShareSecondSlotListener implements View.OnClickListener {
    public final InviteDialogCallback callback;

    public ShareSecondSlotListener(InviteDialogCallback callback) {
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
