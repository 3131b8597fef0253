/*
 * Closes the invite popup, then shares the invite through `ShareHelper`, using the image, link,
 * title and content held in the callback's invite data.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import g.n.a.e.i.ShareHelper;

public class InviteShareButtonListener implements View.OnClickListener{
    public final InviteDialogCallback callback;

    public InviteShareButtonListener(InviteDialogCallback callback) {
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
