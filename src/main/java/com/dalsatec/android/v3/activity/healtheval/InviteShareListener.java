/*
 * Closes the popup and passes the invite data's image, link, title and content to `ShareHelper`,
 * doing the same as `InviteShareButtonListener`.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import g.n.a.e.i.ShareHelper;

public class InviteShareListener implements View.OnClickListener{
    public final InviteDialogCallback callback;

    public InviteShareListener(InviteDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.dismissPopup();
        String imgUrl = callback.inviteData.getShareImg();
        String url = callback.inviteData.getShareLink();
        ShareHelper.share(imgUrl,url,callback.activity,callback.inviteData.getShareTitle(),callback.inviteData.getShareContent());
    }
}
