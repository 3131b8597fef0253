/*
 * Handles the invite dialog's main action. It first closes the popup. When `callback.participants`
 * holds exactly three entries, it starts the VIP evaluation action. Otherwise it shares the invite
 * image, link, title and content through `ShareHelper`.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;

import g.n.a.e.i.ShareHelper;

public class InviteActionListener implements View.OnClickListener{
    public final InviteDialogCallback callback;

    public InviteActionListener(InviteDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.dismissPopup();
        if(callback.participants != null && callback.participants.size() == 3){
            callback.activity.onActionReceived("VIP_EVALUATE_NOTICE");
        }else {
            String imgUrl = callback.inviteData.getShareImg();
            String url = callback.inviteData.getShareLink();
            ShareHelper.share(imgUrl,url,callback.activity,callback.inviteData.getShareTitle(),callback.inviteData.getShareContent());
        }
    }
}
