/*
 * Receives the outcome of the auth deletion that WxOauthPresenter starts. Only onComplete changes
 * state: it clears the stored share media and the oauth flag in UserSession, so a later
 * deleteWxOauth returns early. Error and cancel only log and leave both values set.
 */
package com.dalsatec.android.personnurse.presenter.login

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.user.UserSession
import util.Logger2

class DeleteAuthListener:UMAuthListener {
    override fun onStart(share_media: SHARE_MEDIA) {}
    override fun onComplete(platform: SHARE_MEDIA, action: Int, map: Map<String?, String?>?) {
        Logger2.log("weixin deleteAuth", "=== deleteAuth onComplete ===")
        UserSession.getInstance().setShareMedia(null)
        UserSession.getInstance().setOauth(false)
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        Logger2.log("weixin deleteAuth", "=== deleteAuth onError ===")
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        Logger2.log("weixin deleteAuth", "=== deleteAuth onCancel ===")
    }
}
