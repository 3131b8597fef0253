/*
 * Revokes a stored WeChat authorization through UMShareAPI when UserSession says one exists, and
 * hands the result to DeleteAuthListener.
 */
package com.dalsatec.android.personnurse.presenter.login

import android.content.Context
import com.lorlerex.activity.BaseActivity
import com.umeng.socialize.UMShareAPI
import app.user.UserSession

/**
 * 微信登录时删除微信授权
 * */
class WxOauthPresenter(mContext:Context) {
    private val context: Context = mContext

    fun deleteWxOauth() {
        if (!UserSession.getInstance().isOauth) {
            return
        }
        val share_media = UserSession.getInstance().getShareMedia()
        val shareAPI = UMShareAPI.get(context)
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        shareAPI.deleteOauth((context as BaseActivity), share_media, DeleteAuthListener())
    }

}
