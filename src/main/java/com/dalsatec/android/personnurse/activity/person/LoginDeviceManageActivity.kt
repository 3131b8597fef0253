/*
 * Shows the signed-in account's avatar and nickname from UserSession and embeds
 * LoginDeviceFragment. The fragment reports an online count back through OnlineCountListener,
 * which updates the header text. Everything is set up once in onCreate, and the fragment is placed
 * into the container last.
 */
package com.dalsatec.android.personnurse.activity.person

import android.os.Bundle
import android.view.View
import app.databinding.ProfileBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.fragment.record.LoginDeviceFragment
import app.util.ImageUtils
import app.user.UserSession
import util.StringUtils

/**
 * 登录设备管理
 */
class LoginDeviceManageActivity : KsBaseActivity<ProfileBindingBase>() {

    override fun getLayoutResId(): Int =
        R.layout.person_activity_logindevice

    /**
     * Callback the fragment calls with a new count. The activity implements it inline in onCreate.
     */
    interface OnlineCountListener {
        fun onOnlineCountChanged(count: Int)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v3_setnew_13), 0)
        mTitlebar_divider.visibility = View.GONE

        //账号头像处理
        try {
            // Glide loads the full avatar URL as a bitmap, with the default head image as
            // placeholder. Any exception here is dropped, so the rest of the screen still builds.
            if (contentBinding != null && contentBinding?.ivAvatar != null
            ) {
                val s = ImageUtils.toFullUrl(UserSession.getInstance().avatarUrl)
                val options: RequestOptions = RequestOptions()
                options.placeholder(R.drawable.defaultheadimg)
                Glide.with(this@LoginDeviceManageActivity).asBitmap().load(s)
                    .apply(options).into(contentBinding?.ivAvatar!!)
            }
        } catch (e: Exception) {
        }

        // An empty nickname leaves the layout's own text in place.
        if (!StringUtils.isEmpty(UserSession.getInstance().nickName)) {
            contentBinding?.tvNickName?.text = UserSession.getInstance().nickName
        }

        val fragment = LoginDeviceFragment(object : OnlineCountListener {
            override fun onOnlineCountChanged(count: Int) {
                // The count becomes a string and serves as the format argument, so 3 puts "3" into
                // the resource text.
                contentBinding?.tvOnlineCount?.setText(
                    resources.getString(
                        R.string.v3_login_device_online,
                        count.toString() + ""
                    )
                )
            }
        })

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
